/*
 * Drop condition that holds for no count, so primary actions are never hidden by dropping. It is
 * the coordinator's default when no condition is given.
 */
package com.jallevo.ui.menuactions;

final class NeverCondition implements PrimaryActionsMenuStateCoordinator.DropCondition {
    public static final NeverCondition INSTANCE = new NeverCondition();

    @Override
    public final Boolean invoke(int num) {
        return Boolean.FALSE;
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }
}
