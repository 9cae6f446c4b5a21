/*
 * Content-type function for the action-list rows: one shared instance whose invoke ignores its
 * item and returns null, so every row gets the same null content type.
 */
package com.jallevo.compose;

import kotlin.jvm.functions.Function1;

public final class MenuComposablesKt$ActionMenuList$lambda$5$0$$inlined$items$default$1 implements Function1 {
    public static final MenuComposablesKt$ActionMenuList$lambda$5$0$$inlined$items$default$1 INSTANCE = new MenuComposablesKt$ActionMenuList$lambda$5$0$$inlined$items$default$1();

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
