/*
 * Keeps only items flagged Primary and ignores the state argument. UpstreamStateObserver uses it
 * to build the primary-row state before the visibility cap applies.
 */
package com.jallevo.ui.menuactions;

import kotlin.jvm.functions.Function2;

final class PrimaryActionFilter implements Function2<ActionMenuState, ActionMenuItem, Boolean> {
    public static final PrimaryActionFilter INSTANCE = new PrimaryActionFilter();

    @Override
    public final Boolean invoke(ActionMenuState actionMenuState, ActionMenuItem actionMenuItem) {
        return PrimaryActionsMenuStateCoordinatorKt.isPrimaryAction(actionMenuItem);
    }
}
