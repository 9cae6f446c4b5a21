/*
 * Keeps a sorted table of each group's header position and answers position questions by binary
 * search on it. Each group takes one header row plus its items, so a group starts at the previous
 * start plus one plus the previous group's item count.
 */
package com.jallevo.photos.ui.gallery.grid;

import android.support.annotation.Nullable;

import com.jallevo.photos.model.PhotosDataSet;

import java.util.Arrays;

public class PhotosAdapterIndexHelper implements GroupAdapterIndexHelper<PhotosDataSet>{
    private int[] groupStartPositions;

    public PhotosAdapterIndexHelper() {
        groupStartPositions = new int[0];
    }

    @Override
    public void index(@Nullable PhotosDataSet dataSet) {
        if (dataSet != null) {
            int position = 0;
            final int groupCount = dataSet.getGroupCount();
            groupStartPositions = new int[groupCount];
            for (int groupIndex = 0; groupIndex < groupCount; ++groupIndex) {
                groupStartPositions[groupIndex] = position;
                // Item counts 3, 2, 4 give starts 0, 4, 7.
                position += 1 + dataSet.getItemCount(groupIndex);
            }
        } else {
            groupStartPositions = new int[0];
        }
    }

    @Override
    public int getGroupPosition(int groupIndex) {
        return groupStartPositions[groupIndex];
    }

    @Override
    public int getGroupIndex(int adapterPosition) {
        // Non-negative only when the position is a header; otherwise it is the encoded insertion
        // point.
        final int index = Arrays.binarySearch(groupStartPositions, adapterPosition);
        return index;
    }

    @Override
    public int determineGroupIndex(int adapterPosition) {
        final int index = getGroupIndex(adapterPosition);
        final int closestIndex = calculateClosestGroupIndex(index);
        return closestIndex;
    }

    @Override
    public int getDatasetPosition(int groupIndex, int adapterPosition) {
        // Subtracts the headers of groups 0 through groupIndex, so position 5 in group 1 gives
        // dataset index 3.
        return adapterPosition - groupIndex - 1;
    }

    @Override
    public int getDatasetPosition(int position) {
        final int groupIndex = determineGroupIndex(position);
        // Header rows have no dataset item and report -1.
        return groupStartPositions[groupIndex] != position ? position - groupIndex - 1 : -1;
    }

    private int calculateClosestGroupIndex(int currentIndex) {
        if (currentIndex >= 0) {
            return currentIndex;
        }

        // With starts 0, 4, 7, position 5 gives insertion point 2 and group 1. A position past the
        // last start, such as 9, uses the last group, while an empty table or a negative position
        // gives -1.
        int insertionPoint = -currentIndex - 1;
        if (insertionPoint == groupStartPositions.length) {
            return groupStartPositions.length - 1;
        } else {
            return insertionPoint - 1;
        }
    }
}
