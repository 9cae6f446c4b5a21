package com.jallevo.dataset;

import com.jallevo.GroupInfo;

/**
 * An index-based data set whose items are split into consecutive groups.
 */
public interface GroupedDataSet<T, R> extends IndexBasedDataSet<T, R> {

    int getGroupCount();

    /**
     * The position of the first item of the group.
     */
    int getGroupStartPosition(int groupIndex);

    /**
     * The position of the last item of the group.
     */
    int getGroupEndPosition(int groupIndex);

    /**
     * The index of the group that holds the item at the position.
     */
    int getGroupIndex(int position);

    Object getGroupKey(int groupIndex);

    int getItemCount(int groupIndex);

    GroupInfo getGroupInfo();
}
