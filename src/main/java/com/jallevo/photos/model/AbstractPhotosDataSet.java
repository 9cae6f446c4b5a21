/*
 * Splits a flat run of photo positions into consecutive groups, each given by a start position,
 * item count and start date in parallel arrays indexed by group. Subclasses supply the items and
 * the total count. findGroupIndex needs the start positions sorted ascending. Dates run backward,
 * since each group ends where the group before it starts.
 */
package com.jallevo.photos.model;

import android.support.annotation.NonNull;

import java.util.Arrays;
import java.util.Date;

abstract class AbstractPhotosDataSet implements PhotosDataSet {

    protected PhotosDataSetRule dataSetRule;
    protected int[] groupStartPositions;
    protected int[] groupItemCount;
    protected Date datasetEndDate;
    protected Date[] groupStartDates;

    protected AbstractPhotosDataSet(PhotosDataSetRule dataSetRule, int[] groupItemCount, int[] groupStartPositions, Date datasetEndDate, Date[] groupStartDates) {
        this.groupStartPositions = groupStartPositions;
        this.datasetEndDate = datasetEndDate;
        this.groupItemCount = groupItemCount;
        this.dataSetRule = dataSetRule;
        this.groupStartDates = groupStartDates;
    }

    @Override
    @NonNull
    public PhotosDataSetRule getRule() {
        return dataSetRule;
    }

    @Override
    public int getGroupStartPosition(int groupIndex) {
        return groupStartPositions[groupIndex];
    }

    @Override
    public int getGroupEndPosition(int groupIndex) {
        // The end position is inclusive: a group starting at 3 with 4 items ends at 6, and an
        // empty group yields its start minus one.
        return groupStartPositions[groupIndex] + groupItemCount[groupIndex] - 1;
    }

    @Override
    @NonNull
    public Date getGroupStartDate(int groupIndex) {
        return groupStartDates[groupIndex];
    }

    @Override
    @NonNull
    public Date getGroupEndDate(int groupIndex) {
        // The first group ends at the data set's end date, and group i ends at the start date of
        // group i-1.
        return groupIndex == 0 ? datasetEndDate : groupStartDates[groupIndex - 1];
    }

    @Override
    public int getItemCount(int groupIndex) {
        return groupItemCount[groupIndex];
    }

    @Override
    public int getGroupCount() {
        return groupItemCount.length;
    }

    @Override
    public boolean isEmpty() {
        return getTotalItemCount() == 0;
    }

    @Override
    public int findGroupIndex(int position) {
        if(position < 0 || position >= getTotalItemCount()) {
            throw new IllegalArgumentException("Invalid position argument.");
        }

        // If empty groups share a start position, binarySearch does not define which of the equal
        // entries it returns.
        int result = Arrays.binarySearch(groupStartPositions, position);
        if(result < 0) {
            // With no exact match, the insertion point minus one is the group whose start precedes
            // the position. With starts {0, 3, 7}, position 5 gives -3, so insertion point 2 and
            // group 1. Position 8 gives insertion point 3, which equals the length, so the last
            // group, 2.
            result = (-result) - 1;
            if(result == groupStartPositions.length) {
                result = groupStartPositions.length - 1;
            } else {
                result--;
            }
        }
        return result;
    }
}
