/*
 * Records flat, non-nested groups as ranges over item indexes. itemAdded$core advances a counter
 * once per item, beginGroup notes where the next item will land, and endGroup stores the group
 * together with its start and length.
 */
package com.jallevo.ui.menuactions;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultGroupsBuilderScope implements GroupsBuilderScope {

    private final List<Group> _groups = new ArrayList<>();
    private final List<Group> groups = _groups;

    private final List<GroupRange> _groupRanges = new ArrayList<>();
    private final List<GroupRange> groupRanges = _groupRanges;
    /**
     * -1 means no item has been added yet, and the first itemAdded$core makes it 0.
     */
    private int lastItemIndex = -1;
    private int groupStartIndex = -1;
    private Group currentGroup;

    public final void itemAdded$core() {
        lastItemIndex++;
    }

    @Override
    public void beginGroup(Object id, String title, String description, Set<? extends Object> flags) {
        Intrinsics.checkNotNullParameter(flags, "flags");
        if (currentGroup != null) {
            throw new IllegalStateException("Group already started, nested groups are not allowed.");
        }
        currentGroup = new Group(id, title, description, flags);
        // Both branches give lastItemIndex + 1. With three items added (last index 2), the group
        // starts at 3.
        this.groupStartIndex = lastItemIndex == -1 ? 0 : lastItemIndex + 1;
    }

    @Override
    public void endGroup() {
        if (currentGroup == null) {
            throw new IllegalStateException("No Groups started, call beginGroup() first.");
        }
        // A group started at 3 while the last index is still 2 gets length 0. If items 3 and 4
        // were added, the length is 4 - 3 + 1 = 2.
        long groupRange = groupStartIndex > lastItemIndex ? GroupRange.constructor_impl_2(groupStartIndex, 0) :
                GroupRange.constructor_impl_2(groupStartIndex, lastItemIndex - groupStartIndex + 1);
        this._groups.add(currentGroup);
        this._groupRanges.add(GroupRange.box_impl(groupRange));
        currentGroup = null;
    }

    public final List<Group> getGroups() {
        return groups;
    }

    public final List<GroupRange> getGroupRanges() {
        return groupRanges;
    }

    public final Group getCurrentGroup() {
        return currentGroup;
    }
}
