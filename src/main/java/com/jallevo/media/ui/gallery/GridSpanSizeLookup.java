package com.jallevo.media.ui.gallery;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Span size lookup aware of view types in the data set.
 * This implementation reimagines the items of a data set as a long sequence of items.
 * Group items are interspersed at the beginning and throughout the data set.
 */
class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private final int spanCount;
    private final GroupOffsetHelper indexer;

    GridSpanSizeLookup(int spanCount, GroupOffsetHelper indexer) {
        this.spanCount = spanCount;
        this.indexer = indexer;
        // The override below ignores its argument, so the cache stays off and getSpanIndex
        // computes every index from the group layout.
        setSpanIndexCacheEnabled(false);
    }

    @Override
    public void setSpanIndexCacheEnabled(boolean enabled) {
        super.setSpanIndexCacheEnabled(false);
    }

    @Override
    public int getSpanSize(int position) {
        // Headers take the whole row when there are groups.
        return indexer.hasGroups() ? indexer.isHeader(position) ? spanCount : 1 : 1;
    }

    @Override
    public int getSpanIndex(int position, int spanCount) {
        if(indexer.hasGroups()) {
            int elementSpanSize = getSpanSize(position);
            // Full-width headers always start at column 0.
            if(elementSpanSize == spanCount) {
                return 0;
            }

            // Index is counted from the first item after the group header.
            int groupIndex = indexer.determineGroupIndex(position);
            int datasetItemPosition = position - (indexer.getGroupStartPosition(groupIndex) + 1);

            // Columns restart after each header: with 3 spans and a group starting at row 4, row 9
            // gives (9 - 5) % 3 = 1.
            return datasetItemPosition % spanCount;
        } else {
            return position % spanCount;
        }
    }
}
