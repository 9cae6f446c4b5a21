/*
 * Gives the content type for items of the plain row. Its one shared INSTANCE ignores its argument
 * and returns null, so every item gets the same null type.
 */
package com.jallevo.widget;

import kotlin.jvm.functions.Function1;

public final class CarouselSectionComponentKt$ScrollableItemRow_rAjV9yQ$lambda$0$0$$inlined$items$default$1 implements Function1 {
    public static final CarouselSectionComponentKt$ScrollableItemRow_rAjV9yQ$lambda$0$0$$inlined$items$default$1 INSTANCE = new CarouselSectionComponentKt$ScrollableItemRow_rAjV9yQ$lambda$0$0$$inlined$items$default$1();

    @Override
    public final Void invoke(Object it) {
        return null;
    }
}
