/*
 * Stateless singleton function that takes a menu item definition, rejects a null one and otherwise
 * leaves it unchanged.
 */
package com.jallevo.ui.menuactions.uploads;

import com.jallevo.ui.menuactions.MenuBuilderScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CreateFileActionKt$createFolderMenuAction$$inlined$item$default$1 implements Function1 {
    public static final CreateFileActionKt$createFolderMenuAction$$inlined$item$default$1 INSTANCE = new CreateFileActionKt$createFolderMenuAction$$inlined$item$default$1();

    public final void invoke(MenuBuilderScope.ItemDefinition itemDefinition) {
        Intrinsics.checkNotNullParameter(itemDefinition, "<this>");
    }

    @Override
    public Object invoke(Object argument) {
        // Casts its argument without a check, so anything other than an ItemDefinition throws
        // ClassCastException, then returns Unit.
        invoke((MenuBuilderScope.ItemDefinition) argument);
        return Unit.INSTANCE;
    }
}
