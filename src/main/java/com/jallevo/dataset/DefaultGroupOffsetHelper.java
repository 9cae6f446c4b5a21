/*
 * Translates between data set positions and adapter positions in a list where each group is
 * preceded by one header row. The constructor precomputes each group's header position in adapter
 * space. Lookups binary-search that ascending array. Without groups, positions pass through
 * unchanged, and methods that need groups throw IllegalStateException.
 */
package com.jallevo.dataset;

import com.jallevo.GroupInfo;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public class DefaultGroupOffsetHelper implements GroupOffsetHelper {
    private final GroupInfo groupInfo;
    private final int totalItemCount;
    /**
     * Ascending header positions, one per group, which binary search relies on.
     */
    private final int[] groupStartPositionsWithOffsets;

    public DefaultGroupOffsetHelper(GroupInfo groupInfo, int itemCount) {
        Intrinsics.checkNotNullParameter(groupInfo, "groupInfo");
        this.groupInfo = groupInfo;
        this.totalItemCount = itemCount;
        // The fields are already set, but a negative count still aborts construction.
        if (itemCount < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int groupCount = groupInfo.getGroupCount();
        this.groupStartPositionsWithOffsets = new int[groupCount];
        int groupStartIndex = 0;
        // Each group is preceded by one header position.
        for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
            // For example, groups of 2 and 3 items give [0, 3]: header 0, items 1–2, header 3,
            // items 4–6.
            groupStartPositionsWithOffsets[groupIndex] = groupStartIndex;
            groupStartIndex += this.groupInfo.getItemCount(groupIndex) + 1;
        }
    }

    // Turns a binarySearch result into the index of the group that holds the position.
    private final int calculateClosestGroupIndex(int index) {
        // An exact match means the position is a group header, and the match index is that group.
        if (index >= 0) {
            return index;
        }
        int position = -index;
        // Both branches yield the insertion point minus one. With starts [0,3], position 4 gives
        // -3, so the result is group 1, and position 2 gives -2, so the result is group 0.
        return ((position - 1) == this.groupStartPositionsWithOffsets.length ? this.groupStartPositionsWithOffsets.length : (-index) - 1) - 1;
    }

    private final void checkHasGroups() {
        if (!getHasGroups()) {
            throw new IllegalStateException("Calling for data set without groups.".toString());
        }
    }

    @Override
    public int determineGroupIndex(int position) {
        checkHasGroups();
        return calculateClosestGroupIndex(Arrays.binarySearch(this.groupStartPositionsWithOffsets, position));
    }

    @Override
    public int getAdapterItemCount() {
        // One header per group is added, so 5 items in 2 groups make 7 rows.
        return this.totalItemCount + this.groupInfo.getGroupCount();
    }

    @Override
    public int getAdapterPosition(int datasetPosition) {
        // Adds one header for this group and one for each earlier group. If data set item 2 is in
        // group 1, its adapter position is 4.
        return getHasGroups() ? datasetPosition + (this.groupInfo.getGroupIndex(datasetPosition) + 1) : datasetPosition;
    }

    @Override
    public int getDatasetPosition(int adapterPosition) {
        if (getHasGroups()) {
            int groupIndex = determineGroupIndex(adapterPosition);
            // Headers map to -1. Otherwise the header rows up to this group are subtracted, so
            // adapter position 5 in group 1 becomes 3.
            return (groupStartPositionsWithOffsets[groupIndex] == adapterPosition ? -1 : (adapterPosition - groupIndex) - 1);
        }
        return adapterPosition;
    }

    @Override
    public int getDatasetPosition(int groupIndex, int adapterPosition) {
        checkHasGroups();
        // The same subtraction with a caller-supplied group. There is no header check.
        return (adapterPosition - groupIndex) - 1;
    }

    @Override
    public int getGroupCount() {
        return this.groupInfo.getGroupCount();
    }

    @Override
    public int getGroupEndPosition(int groupIndex) {
        checkHasGroups();
        // Start plus count is the adapter position of the group's last item, for example 3 + 3 =
        // 6.
        return getGroupStartPosition(groupIndex) + this.groupInfo.getItemCount(groupIndex);
    }

    @Override
    public int getGroupIndex(int position) {
        checkHasGroups();
        // The position is handed to GroupInfo as is, without adapter translation.
        return this.groupInfo.getGroupIndex(position);
    }

    @Override
    public int getGroupStartPosition(int groupIndex) {
        checkHasGroups();
        return this.groupStartPositionsWithOffsets[groupIndex];
    }

    @Override
    public boolean getHasGroups() {
        return getGroupCount() > 0;
    }

    @Override
    public boolean isHeader(int position) {
        return getHasGroups() && Arrays.binarySearch(this.groupStartPositionsWithOffsets, position) > -1;
    }

    @Override
    public boolean isHeader(int groupIndex, int position) {
        // Any index other than -1 reaches getGroupStartPosition, which throws when there are no
        // groups.
        return groupIndex != -1 && getGroupStartPosition(groupIndex) == position;
    }
}
