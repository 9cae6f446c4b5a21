/*
 * An item is primary exactly when its flags contain the Primary flag. Both filters and both
 * visibility transforms use this test.
 */
package com.jallevo.ui.menuactions;

public final class PrimaryActionsMenuStateCoordinatorKt {
    public static final boolean isPrimaryAction(ActionMenuItem actionMenuItem) {
        return actionMenuItem.getFlags().contains(ActionMenuFlags.Primary.INSTANCE);
    }
}
