/*
 * Shared singleton function that checks its menu item definition is non-null and does nothing else
 * with it.
 */
package com.jallevo.ui.menuactions.uploads;

import com.jallevo.ui.menuactions.MenuBuilderScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CreateFileActionKt$takePhotoMenuAction$$inlined$item$default$1 implements Function1 {
    public static final CreateFileActionKt$takePhotoMenuAction$$inlined$item$default$1 INSTANCE = new CreateFileActionKt$takePhotoMenuAction$$inlined$item$default$1();

    public final void invoke(MenuBuilderScope.ItemDefinition itemDefinition) {
        Intrinsics.checkNotNullParameter(itemDefinition, "<this>");
    }

    @Override
    public Object invoke(Object argument) {
        // The untyped entry point casts to ItemDefinition, runs the no-op body and returns Unit.
        invoke((MenuBuilderScope.ItemDefinition) argument);
        return Unit.INSTANCE;
    }
}
