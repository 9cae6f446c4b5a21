/*
 * Maps flat adapter positions, where each group shows one header row followed by its photo rows,
 * to positions in the photo data set. index caches a sorted array of header positions and the row
 * total. Lookups binary-search that array, so header rows are exact hits and photo rows fall
 * between two starts. It must be re-run whenever the data set changes.
 */
package com.jallevo.photos.ui.gallery.grid;

import android.support.annotation.Nullable;

import com.jallevo.photos.model.PhotosDataSet;

import java.util.Arrays;

class DatasetIndexer {

    private int totalItemCount;
    // Adapter position of each group header; every group takes one header row followed by its items.
    private int[] groupStartPositions = new int[0];

    /**
     * Starts grow strictly because each group adds at least its header row. For groups of 3 and 2
     * photos the starts are [0, 4] and the total is 7. A null data set resets to an empty layout.
     */
    public void index(@Nullable PhotosDataSet dataSet) {
        if (dataSet != null) {
            int groupCount = dataSet.getGroupCount();
            this.totalItemCount = 0;
            groupStartPositions = new int[groupCount];
            for (int i = 0; i < groupCount; i++) {
                groupStartPositions[i] = this.totalItemCount;
                int itemCount = dataSet.getItemCount(i);
                totalItemCount += itemCount + 1;
            }
        } else {
            totalItemCount = 0;
            groupStartPositions = new int[0];
        }
    }

    public int totalItemCount() {
        return totalItemCount;
    }

    public int getGroupPosition(int groupIndex) {
        return groupStartPositions[groupIndex];
    }

    /**
     * Returns the group index when adapterPosition is exactly a header, otherwise the negative
     * Arrays.binarySearch result; callers use the sign to tell header rows from photo rows.
     */
    public int getGroupIndex(int adapterPosition) {
        int searchResult = Arrays.binarySearch(groupStartPositions, adapterPosition);
        return searchResult;
    }

    public int determineGroupIndex(int adapterPosition) {
        int searchResult = getGroupIndex(adapterPosition);
        int groupIndex = calculateClosestGroupIndex(searchResult);
        return groupIndex;
    }

    public int getDatasetPosition(int groupIndex, int adapterPosition) {
        return getAbsolutePositionFromAdapterPosition(groupIndex, adapterPosition);
    }

    public int getDatasetPosition(int adapterPosition) {
        int searchResult = getGroupIndex(adapterPosition);
        int groupIndex = calculateClosestGroupIndex(searchResult);
        int groupStartPosition = groupStartPositions[groupIndex];
        if (groupStartPosition == adapterPosition) {
            return -1;
        }
        return getAbsolutePositionFromAdapterPosition(groupIndex, adapterPosition);
    }

    /**
     * For a photo row the insertion point is the next group's start, so one less is the owning
     * group: position 5 with starts [0, 4] gives -3, insertion point 2, group 1.
     */
    private int calculateClosestGroupIndex(int indexSearchResult) {
        if (indexSearchResult < 0) {
            int insertionPoint = (-indexSearchResult) - 1; // A miss is reported as -(insertionPoint) - 1
            if (insertionPoint == groupStartPositions.length) {
                /// The searched position is past the last group's start. Use the last group.
                indexSearchResult = groupStartPositions.length - 1;
            } else {
                indexSearchResult = insertionPoint - 1;
            }
        }
        return indexSearchResult;
    }

    private int getGroupPositionFromAdapterPosition(int groupIndex, int adapterPosition) {
        int groupStartPosition = groupStartPositions[groupIndex];
        return adapterPosition - groupStartPosition - 1;
    }

    /**
     * Subtracts the headers of groups 0 to groupIndex, so with starts [0, 4] position 5 in group 1
     * gives 5 - 1 - 1 = 3.
     */
    private int getAbsolutePositionFromAdapterPosition(int groupIndex, int adapterPosition) {
        return adapterPosition - groupIndex - 1;
    }
}
