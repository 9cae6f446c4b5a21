/*
 * Pairs a paged item list with the rule that produced it and a GroupInfo that splits the flat item
 * positions into consecutive groups. Group lookups read only the GroupInfo arrays, while get reads
 * the PagedList, so both must describe the same items. invalidate detaches the list and
 * invalidates its data source.
 */
package com.jallevo.media.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagedList;

import com.jallevo.utils.Preconditions;

import java.util.Arrays;

public class DefaultGroupedDataSet<T, R> implements GroupedDataSet<T, R> {

    private final PagedList<T> items;
    private final R dataSetRule;
    private final GroupInfo groupInfo;

    public DefaultGroupedDataSet(@NonNull R rule, @NonNull PagedList<T> items, @NonNull GroupInfo groupInfo){
        this.items = Preconditions.checkNotNull(items);
        this.dataSetRule = Preconditions.checkNotNull(rule);
        this.groupInfo = Preconditions.checkNotNull(groupInfo);
    }

    @Override
    @NonNull
    public R getRule() {
        return dataSetRule;
    }

    @Override
    public int getGroupStartPosition(int groupIndex) {
        // No range check here; an index outside 0 to getGroupCount() - 1 throws
        // ArrayIndexOutOfBoundsException.
        return groupInfo.groupStartPositions[groupIndex];
    }

    @Override
    public int getGroupEndPosition(int groupIndex) {
        // Inclusive end: a start of 3 with 4 items gives 3 + 4 - 1 = 6, and an empty group gives
        // start - 1.
        return groupInfo.groupStartPositions[groupIndex] + groupInfo.groupItemCount[groupIndex] - 1;
    }

    @Override
    public int getGroupIndex(int position) {
        // Needs groupStartPositions sorted ascending; with duplicate starts the library may return
        // any of the matching indexes.
        int result = Arrays.binarySearch(groupInfo.groupStartPositions, position);
        if(result >= 0){
            return result;
        }

        // Not a group start: the position belongs to the group before the insertion point.
        int insertPoint = -result - 1;
        // Example with starts {0, 3, 7}: position 5 gives result -3 and insertPoint 2, so group 1;
        // position 9 gives insertPoint 3, the group count, so group 2. A position below the first
        // start, or a set with no groups, yields -1.
        int groupCount = getGroupCount();
        if(insertPoint == groupCount){
            return groupCount - 1;
        }

        return insertPoint - 1;

    }

    @Override
    public int getItemCount(int groupIndex) {
        return groupInfo.groupItemCount[groupIndex];
    }

    @Override
    @NonNull
    public Object getGroupKey(int groupIndex) {
        // The group key is the index itself, boxed as an Integer.
        return groupIndex;
    }

    @Override
    public int getGroupCount() {
        return groupInfo.groupItemCount.length;
    }

    @Override
    public int getTotalItemCount() {
        // Comes from GroupInfo, not from the PagedList size.
        return groupInfo.totalElementCount;
    }

    @Nullable
    @Override
    public T get(int index) {
        return items.get(index);
    }

    @Override
    public boolean isEmpty() {
        return getTotalItemCount() == 0;
    }

    @Override
    public void invalidate() {
        // Detaching first stops the list from loading more pages before its source is invalidated.
        items.detach();
        items.getDataSource().invalidate();
    }

    @NonNull
    @Override
    public PagedList<T> getPagedData() {
        return items;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DefaultGroupedDataSet)) return false;

        DefaultGroupedDataSet<?, ?> that = (DefaultGroupedDataSet<?, ?>) obj;

        // The PagedList is left out, so two sets with equal rule and GroupInfo are equal even when
        // they hold different list instances.
        if (!dataSetRule.equals(that.dataSetRule)) return false;
        return groupInfo.equals(that.groupInfo);
    }

    @Override
    public int hashCode() {
        int result = dataSetRule.hashCode();
        result = 31 * result + groupInfo.hashCode();
        return result;
    }

    public static class GroupInfo {

        protected final int totalElementCount;
        protected final int[] groupItemCount;

        protected final int[] groupStartPositions;

        public GroupInfo(int totalElementCount, @NonNull int[] groupItemCount, @NonNull int[] groupStartPositions) {
            this.totalElementCount = totalElementCount;
            // The arrays are kept as passed, so later changes by the caller show up here.
            this.groupItemCount = Preconditions.checkNotNull(groupItemCount);
            this.groupStartPositions = Preconditions.checkNotNull(groupStartPositions);
            // Index i of both arrays describes group i, so their lengths must match.
            Preconditions.checkArgument(groupItemCount.length == groupStartPositions.length);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof GroupInfo)) return false;

            GroupInfo groupInfo = (GroupInfo) obj;

            if (totalElementCount != groupInfo.totalElementCount) return false;
            if (!Arrays.equals(groupItemCount, groupInfo.groupItemCount)) return false;
            return Arrays.equals(groupStartPositions, groupInfo.groupStartPositions);
        }

        @Override
        public int hashCode() {
            int result = Arrays.hashCode(groupItemCount);
            result = 31 * result + Arrays.hashCode(groupStartPositions);
            result = 31 * result + totalElementCount;
            return result;
        }
    }
}
