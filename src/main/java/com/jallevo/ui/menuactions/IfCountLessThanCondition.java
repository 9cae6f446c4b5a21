/*
 * Drop condition that holds when the visible count is below the threshold. With threshold 2, a
 * count of 0 or 1 drops.
 */
package com.jallevo.ui.menuactions;

final class IfCountLessThanCondition implements PrimaryActionsMenuStateCoordinator.DropCondition {
    final int count;

    public IfCountLessThanCondition(int i) {
        this.count = i;
    }

    @Override
    public final Boolean invoke(int i) {
        return i < this.count;
    }

    @Override
    public Object invoke(Object o) {
        // Unboxes the generic argument; an argument that is not a Number throws
        // ClassCastException.
        return invoke(((Number) o).intValue());
    }
}
