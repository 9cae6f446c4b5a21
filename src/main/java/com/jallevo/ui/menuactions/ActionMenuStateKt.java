/*
 * Helpers that read group and visibility facts from menu states; a state not implementing
 * GroupableActionMenuState counts as having zero groups.
 */
package com.jallevo.ui.menuactions;

import java.util.List;

public final class ActionMenuStateKt {

    public static final boolean getHasGroups(GroupableActionMenuState state) {
        return state.getGroupCount() > 0;
    }

    public static final boolean getHasGroups(ActionMenuState state) {
        return ActionMenuStateKt.getGroupCount(state) > 0;
    }

    /**
     * Throws IllegalStateException when the state has no groups, for callers that need at least
     * one.
     */
    public static final void checkHasGroups(GroupableActionMenuState state) {
        if (state.getGroupCount() <= 0) {
            throw new IllegalStateException("This ActionMenuState does not have any groups.");
        }
    }

    public static final int getGroupCount(ActionMenuState state) {
        final GroupableActionMenuState gms = state instanceof GroupableActionMenuState ?
                (GroupableActionMenuState) state :
                null;
        return gms != null ? gms.getGroupCount() : 0;
    }

    /**
     * Returns the id of the item's group, or null when the item has no group index or the index is
     * -1.
     */
    public static final Object getGroupId(GroupableActionMenuState state, Object itemId) {
        Integer groupIndex = state.getGroupIndex(itemId);

        Group group = ((groupIndex != null ? groupIndex : -1) == -1 || groupIndex == null) ?
                null : state.getGroup(groupIndex.intValue());
        return group != null ? group.getId() : null;
    }

    /**
     * True as soon as one item is visible; an empty list or all items hidden gives false.
     */
    public static final boolean getHasVisibleItems(ActionMenuState state) {
        List<ActionMenuItem> items = state.getItems();
        boolean isEmpty = items.isEmpty();
        if (isEmpty) {
            return false;
        }

        for (ActionMenuItem actionMenuItem : items) {
            if (state.isVisible(actionMenuItem.getId())) {
                return true;
            }
        }
        return false;
    }

    public static final boolean hasGroup(
            GroupableActionMenuState state,
            Object itemId) {
        // A group index of -1 means the item belongs to no group.
        return state.getGroupIndex(itemId) != -1;
    }
}
