/*
 * Lays out a grid in which each group of items starts with a header spanning the full row, taking
 * group boundaries from a GroupOffsetHelper. When the helper reports no groups, it falls back to a
 * plain grid of single-span items. Span index and row are recomputed from positions on every call,
 * and the span-index cache is kept off.
 */
package com.jallevo.media.ui.gallery;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jallevo.dataset.GroupOffsetHelper;

public class GroupsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private final GroupOffsetHelper indexer;
    public final int spanCount;

    public GroupsSpanSizeLookup(int spanCount, GroupOffsetHelper indexer) {
        this.indexer = indexer;
        this.spanCount = spanCount;
        this.setSpanIndexCacheEnabled(false);
    }

    @Override
    public int getSpanSize(int adapterPosition) {
        // Headers take the whole row only when groups exist; for example, with spanCount 3 a
        // header returns 3 and every item returns 1.
        return !this.indexer.getHasGroups() ? 1 : (this.indexer.isHeader(adapterPosition) ? this.spanCount : 1);
    }

    @Override
    public int getSpanGroupIndex(int adapterPosition, int spanCount) {
        if (!this.indexer.getHasGroups()) {
            // With no groups, the row is the number of rows needed for adapterPosition+1 items,
            // minus one; with span 3, position 5 gives ceil(6/3)-1 = 1 and position 6 gives 2.
            return this.getRowCount(adapterPosition + 1, spanCount) - 1;
        } else {
            int lastGroup = this.indexer.determineGroupIndex(adapterPosition);
            int rowIndex = -1;

            // Walks the groups in order, accumulating rows. Each group adds its header row plus
            // its item rows, counted up to adapterPosition or up to groupEnd if the group ends
            // first.
            for(int group = 0; group <= lastGroup; ++group) {
                // Each group starts with a full-width header row.
                int headerRowIndex = rowIndex + 1;
                int groupStart = this.indexer.getGroupStartPosition(group);
                if (adapterPosition > groupStart) {
                    int itemCount;
                    int groupEnd = this.indexer.getGroupEndPosition(group);
                    if (adapterPosition < groupEnd) {
                        // Inside the current group: with groupStart 10, position 14 and span 3,
                        // itemCount is 4, which takes 2 rows, so the item sits 2 rows below the
                        // header.
                        itemCount = adapterPosition - groupStart;
                    } else {
                        itemCount = groupEnd - groupStart;
                    }

                    rowIndex = headerRowIndex + this.getRowCount(itemCount, spanCount);
                } else {
                    // The position is the group's start, so the header row itself is the result.
                    rowIndex = headerRowIndex;
                }
            }

            return rowIndex;
        }
    }

    @Override
    public int getSpanIndex(int adapterPosition, int spanCount) {
        if (this.indexer.getHasGroups()) {
            if (this.getSpanSize(adapterPosition) == spanCount) {
                return 0;
            } else {
                int groupIndex = this.indexer.determineGroupIndex(adapterPosition);
                // Measures the offset from the first item after the header; with groupStart 10,
                // position 15 and span 3 this gives (15-11)%3 = 1.
                return (adapterPosition - (this.indexer.getGroupStartPosition(groupIndex) + 1)) % spanCount;
            }
        } else {
            return adapterPosition % spanCount;
        }
    }

    @Override
    public void setSpanIndexCacheEnabled(boolean enabled) {
        // Ignores the argument, so both the constructor's call and any later call keep the cache
        // off.
        super.setSpanIndexCacheEnabled(false);
    }

    private int getRowCount(int itemCount, int spanCount) {
        // An itemCount of zero also yields 1 row.
        if (itemCount <= spanCount) {
            return 1;
        } else {
            int rowCount = itemCount / spanCount;
            if (itemCount % spanCount != 0) {
                rowCount = rowCount + 1;
            }

            return rowCount;
        }
    }
}
