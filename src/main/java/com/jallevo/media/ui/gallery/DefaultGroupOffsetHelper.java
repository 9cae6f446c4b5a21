/*
 * Maps between data set positions and adapter positions when every group has one header row placed
 * before its items. The constructor precomputes each header's adapter position into a sorted
 * array, and header checks and group lookups binary-search it. When the data set has no groups,
 * positions map one to one, and the group-only methods throw IllegalStateException.
 */
package com.jallevo.media.ui.gallery;

import androidx.annotation.NonNull;

import com.jallevo.media.model.GroupedDataSet;
import com.jallevo.utils.Preconditions;

import java.util.Arrays;

public class DefaultGroupOffsetHelper implements GroupOffsetHelper {

    private final boolean hasGroups;
    private final GroupedDataSet<?,?> dataSet;
    /**
     * With group item counts 3, 2, 4 this holds 0, 4, 7: items sit at 1-3, 5-6 and 8-11. Values
     * strictly increase, which binary search needs.
     */
    private final int[] groupStartPositionsWithOffsets; // Cumulative array

    public DefaultGroupOffsetHelper(@NonNull GroupedDataSet<?,?> dataSet) {
        this.dataSet = Preconditions.checkNotNull(dataSet);

        int groupCount = dataSet.getGroupCount();
        hasGroups = groupCount > 0;
        groupStartPositionsWithOffsets = new int[groupCount];
        for (int i = 0, offset = 0; i < groupCount; i++) {
            groupStartPositionsWithOffsets[i] = offset;
            offset += dataSet.getItemCount(i) + 1;
        }
    }

    @Override
    public int getGroupCount() {
        return dataSet.getGroupCount();
    }

    @Override
    public boolean hasGroups() {
        return hasGroups;
    }

    @Override
    public int getGroupStartPosition(int groupIndex) {
        checkHasGroups();
        return groupStartPositionsWithOffsets[groupIndex];
    }

    @Override
    public int getGroupEndPosition(int groupIndex) {
        checkHasGroups();
        // Position of the group's last item, inclusive: group 0 above gives 0 + 3 = 3.
        return getGroupStartPosition(groupIndex) + dataSet.getItemCount(groupIndex);
    }

    @Override
    public boolean isHeader(int adapterPosition) {
        // Only header positions are stored, so an exact match means a header.
        return hasGroups && Arrays.binarySearch(groupStartPositionsWithOffsets, adapterPosition) > -1;
    }

    @Override
    public boolean isHeader(int groupIndex, int adapterPosition) {
        // A group index of -1 gives false without any lookup.
        return groupIndex != -1 && getGroupStartPosition(groupIndex) == adapterPosition;
    }

    @Override
    public int determineGroupIndex(int adapterPosition) {
        checkHasGroups();
        int positionGroup = Arrays.binarySearch(groupStartPositionsWithOffsets, adapterPosition);

        return calculateClosestGroupIndex(positionGroup);
    }

    @Override
    public int getAdapterPosition(int datasetPosition) {
        // Adds one header for every group up to and including this item's group: data set position
        // 3, the first item of group 1, maps to 3 + 2 = 5.
        return hasGroups ? datasetPosition + (dataSet.getGroupIndex(datasetPosition) + 1) : datasetPosition;
    }

    @Override
    public int getDatasetPosition(int adapterPosition) {
        if (!hasGroups) {
            return adapterPosition;
        }

        // A header has no data set item and yields -1; otherwise the headers up to this group are
        // removed, so adapter 5 in group 1 gives 5 - 2 = 3.
        int groupIndex = determineGroupIndex(adapterPosition);
        if (groupStartPositionsWithOffsets[groupIndex] == adapterPosition) {
            return -1;
        } else {
            return adapterPosition - groupIndex - 1;
        }
    }

    @Override
    public int getDatasetPosition(int groupStartPosition, int adapterPosition) {
        checkHasGroups();
        // The caller supplies the header position, so no search is needed: header 4 and adapter 6
        // give 1.
        return adapterPosition - groupStartPosition - 1;
    }

    @Override
    public int getGroupIndex(int datasetPosition) {
        checkHasGroups();
        return dataSet.getGroupIndex(datasetPosition);
    }

    @Override
    public int getAdapterItemCount() {
        return dataSet.getTotalItemCount() + dataSet.getGroupCount();
    }

    /**
     * Turns a miss into the group whose header comes before the position: adapter 6 misses with
     * insertion point 2, giving group 1.
     */
    private int calculateClosestGroupIndex(int binarySearchResult) {
        if(binarySearchResult >= 0) {
            return binarySearchResult;
        }

        // Convert to the insertion point
        binarySearchResult = -binarySearchResult - 1;
        // A position beyond the last header belongs to the last group.
        if (binarySearchResult == groupStartPositionsWithOffsets.length) {
            return groupStartPositionsWithOffsets.length - 1;
        }
        return binarySearchResult - 1;
    }

    private void checkHasGroups() {
        if (!hasGroups) {
            throw new IllegalStateException("Calling for data set without groups.");
        }
    }
}
