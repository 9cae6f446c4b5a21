/*
 * Keeps only items without the Primary flag and ignores the state argument. It is the exact
 * complement of PrimaryActionFilter, so each item lands in exactly one of the two filtered states.
 */
package com.jallevo.ui.menuactions;

import kotlin.jvm.functions.Function2;

final class NonPrimaryActionFilter implements Function2<ActionMenuState, ActionMenuItem, Boolean> {
    public static final NonPrimaryActionFilter INSTANCE = new NonPrimaryActionFilter();

    @Override
    public final Boolean invoke(ActionMenuState actionMenuState, ActionMenuItem actionMenuItem) {
        return !PrimaryActionsMenuStateCoordinatorKt.isPrimaryAction(actionMenuItem);
    }
}
