/*
 * Lays out the grouped grid so header rows fill the whole row and items take one span each, with
 * each group's items restarting at column 0.
 */
package com.jallevo.photos.ui.gallery.grid;

import android.support.v7.widget.GridLayoutManager;

class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private GridLayoutManager layoutManager;
    private GroupAdapterIndexHelper<?> indexer;

    GridSpanSizeLookup(GridLayoutManager layoutManager, GroupAdapterIndexHelper<?> indexer) {
        this.layoutManager = layoutManager;
        this.indexer = indexer;
        setSpanIndexCacheEnabled(false);
    }

    @Override
    public void setSpanIndexCacheEnabled(boolean cacheSpanIndices) {
        super.setSpanIndexCacheEnabled(false);
    }

    @Override
    public int getSpanSize(int position) {
        return indexer.getGroupIndex(position) >= 0 ? layoutManager.getSpanCount() : 1;
    }

    @Override
    public int getSpanIndex(int position, int spanCount) {
        if (getSpanSize(position) == spanCount) {
            return 0;
        }
        final int groupIndex = indexer.determineGroupIndex(position);
        final int firstElementInGroup = indexer.getGroupPosition(groupIndex) + 1;
        // Columns count from the first item after the header. With 3 spans and a header at 4,
        // position 9 lands in column 1.
        return (position - firstElementInGroup) % spanCount;
    }
}
