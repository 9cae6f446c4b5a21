package com.jallevo.media.model;

import androidx.annotation.NonNull;

/**
 * Groups split the same flat positions that get(int) uses. Start and end positions are both
 * inclusive, so a group's item count should equal end - start + 1. getGroupIndex maps a position
 * back to the group whose range holds it.
 */
public interface GroupedDataSet<T, R> extends PagedDataSet<T, R> {
    /**
     * Gets the number of items in the group.
     * @param group The group index.
     * @return  The number of items in the specified group.
     */
    int getItemCount(int group);

    /**
     * Gets the number of groups in the dataSet.
     * @return The number of groups in the dataSet.
     */
    int getGroupCount();

    /**
     * Gets the position in the dataSet that is the starting point of a group.
     * @param group The group index.
     * @return  The index of the first item in the specified group in the whole paged dataSet.
     */
    int getGroupStartPosition(int group);

    /**
     * Gets the position in this dataSet that is the end point of a group.
     * @param group The group index.
     * @return The index of the last item in the specified group in the whole paged dataSet.
     */
    int getGroupEndPosition(int group);

    /**
     * Gets the index of the group that is responsible for the specified item position.
     * @param position The position (index in a flat list) of the item.
     * @return The group index whose items contain the {@code position}.
     */
    int getGroupIndex(int position);

    /**
     * A unique identifier for the group.
     * @param group The group index.
     * @return The global group key.
     */
    @NonNull
    Object getGroupKey(int group);

}
