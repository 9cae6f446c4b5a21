/*
 * Extends menu state with groups: their count, lookup by index, the group index of an item id and
 * a group's size. A -1 constant is declared both on the interface and in its Companion.
 */
package com.jallevo.ui.menuactions;

public interface GroupableActionMenuState extends ActionMenuState {
    int NO_GROUP = -1;
    GroupableActionMenuState.Companion Companion_3 = GroupableActionMenuState.Companion.INSTANCE;
    // Hides ActionMenuState's Companion field, so GroupableActionMenuState.Companion names this one.
    GroupableActionMenuState.Companion Companion = Companion_3;

    Group getGroup(int index);

    int getGroupCount();

    int getGroupIndex(Object id);

    int getGroupSize(int index);

    final class Companion {
        static final Companion INSTANCE = new Companion();
        public static final int NO_GROUP = -1;

        private Companion(){}
    }
}
