/*
 * Answers a GridLayoutManager's span queries for a grid where each group starts with a header
 * spanning the whole row, taking group boundaries from a GroupOffsetHelper. Without groups, items
 * simply fill rows in order. With groups, rows and columns are counted from the first position
 * after each header.
 */
package com.jallevo.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jallevo.dataset.GroupOffsetHelper;

public class GroupsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
	public final int spanCount;
	private final GroupOffsetHelper indexer;

	public GroupsSpanSizeLookup(int spanCount, GroupOffsetHelper indexer) {
		super();
		this.spanCount = spanCount;
		this.indexer = indexer;
		this.setSpanIndexCacheEnabled(false);
	}

	/**
	 * Ceiling division with a floor of one row: 7 items in 3 columns give 3 rows, and 0 items
	 * still give 1.
	 */
	private final int getRowCount(int itemCount, int columns) {
		int rows;
		if(itemCount <= columns) {
			rows = 1;
		} else if(itemCount % columns != 0) {
			rows = itemCount / columns + 1;
		} else {
			rows = itemCount / columns;
		}

		return rows;
	}

	@Override
	public int getSpanGroupIndex(int position, int columns) {
		int result;
		if(!this.indexer.getHasGroups()) {
			// Equals position / columns: position 5 in 3 columns gives getRowCount(6, 3) - 1 = 1.
			result = this.getRowCount(position + 1, columns) - 1;
		} else {
			int lastGroupIndex = this.indexer.determineGroupIndex(position);
			int rowIndex = -1;
			int groupIndex = 0;

			// Each group contributes its header row plus the rows of its items before the position.
			while(true) {
				result = rowIndex;
				if(groupIndex > lastGroupIndex) {
					break;
				}

				++rowIndex;
				int groupStart = this.indexer.getGroupStartPosition(groupIndex);
				if(position > groupStart) {
					int groupEnd = this.indexer.getGroupEndPosition(groupIndex);
					int itemCount;
					// In the position's own group, only the items up to and including it are
					// counted. Example: one group starting at 0 with 3 columns, position 4: the
					// header takes row 0, then 4 items need 2 rows, so the result is row 2.
					if(position < groupEnd) {
						itemCount = position - groupStart;
					} else {
						itemCount = groupEnd - groupStart;
					}

					rowIndex += this.getRowCount(itemCount, columns);
				}

				++groupIndex;
			}
		}

		return result;
	}

	@Override
	public int getSpanIndex(int position, int columns) {
		int spanIndex;
		if(this.indexer.getHasGroups()) {
			if(this.getSpanSize(position) == columns) {
				spanIndex = 0;
			} else {
				int groupIndex = this.indexer.determineGroupIndex(position);
				// Items are counted from the position just after the header: with the group
				// starting at 10 and 3 columns, position 15 gives (15 - 11) % 3 = 1.
				spanIndex = (position - (this.indexer.getGroupStartPosition(groupIndex) + 1)) % columns;
			}
		} else {
			spanIndex = position % columns;
		}

		return spanIndex;
	}

	@Override
	public int getSpanSize(int position) {
		int spanSize;
		if(this.indexer.getHasGroups() && this.indexer.isHeader(position)) {
			spanSize = this.spanCount;
		} else {
			spanSize = 1;
		}

		return spanSize;
	}

	@Override
	public void setSpanIndexCacheEnabled(boolean enabled) {
		// Ignores the argument and keeps caching off, so every query is recomputed from the
		// helper's current groups.
		super.setSpanIndexCacheEnabled(false);
	}
}
