/*
 * Turns list-update callbacks into RecyclerView notifications for an adapter whose rows put one
 * header before each group's items. Each reported position is shifted past the headers before it
 * using the shared group index helper. A range that spans several groups is split into one
 * notification per group, so the headers between them are skipped. The helper must already be
 * indexed for the layout the positions refer to.
 */
package com.jallevo.photos.ui.gallery.grid;

import android.support.v7.util.ListUpdateCallback;
import android.support.v7.widget.RecyclerView;

public class AdapterUpdateCallback implements ListUpdateCallback {
    private final RecyclerView.Adapter adapter;
    private final GroupAdapterIndexHelper dataSetIndexer;

    AdapterUpdateCallback(RecyclerView.Adapter adapter, GroupAdapterIndexHelper dataSetIndexer) {
        this.adapter = adapter;
        this.dataSetIndexer = dataSetIndexer;
    }

    @Override
    public void onInserted(int position, int count) {
        handleUpdate(position, count, CallbackMethod.INSERTED);
    }

    @Override
    public void onRemoved(int position, int count) {
        handleUpdate(position, count, CallbackMethod.REMOVED);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        // Each end is shifted by the group index found for it plus one header. With group starts
        // 0, 4, 8, position 5 gives group 1 and adapter row 7.
        final int adapterFrom = fromPosition +
                dataSetIndexer.determineGroupIndex(fromPosition) + 1;
        final int adapterTo = toPosition +
                dataSetIndexer.determineGroupIndex(toPosition) + 1;
        adapter.notifyItemMoved(adapterFrom, adapterTo);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        handleUpdate(position, count, CallbackMethod.CHANGED);
    }

    private void handleUpdate(int position, int count, CallbackMethod method) {
        // A range inside one group is notified in a single call; otherwise it is cut at each group
        // start and every piece gets its own shift.
        final int groupCount = rangeGroupCount(position, position + count - 1);
        int indexCorrection = 1 + dataSetIndexer.determineGroupIndex(position);
        if (groupCount == 1) {
            method.update(position + indexCorrection, count, adapter);
            return;
        }

        int subtractCount = 0,
                endIndex = 0;

        // With group starts 0, 4, 8, position 2 and count 4 span groups 0 and 1. The offsets
        // become 2 and 4, giving two pieces of 2 that are notified at rows 3 and 6.
        int[] groupOffsetIndexes = groupOffsetIndex(position, count, groupCount);

        for (int i = 0; i < groupOffsetIndexes.length; i++) {
            // The correction grows by one header row for each group after the first
            indexCorrection += i > 0 ? 1 : 0;
            // The last piece takes whatever the earlier pieces left of count, so the piece lengths
            // add up to count.
            if (i == groupOffsetIndexes.length - 1) {
                endIndex = count - subtractCount;
            } else {
                endIndex = groupOffsetIndexes[i + 1] - groupOffsetIndexes[i];
                subtractCount += endIndex;
            }
            method.update(groupOffsetIndexes[i] + indexCorrection, endIndex, adapter);
        }

    }

    private int rangeGroupCount(int positionStart, int positionEnd) {
        final int distinctIndexCount = (dataSetIndexer.determineGroupIndex(positionEnd) -
                dataSetIndexer.determineGroupIndex(positionStart)) + 1;
        return distinctIndexCount;
    }

    /**
     * A new piece starts where getGroupIndex rises, which with its binary-search result happens at
     * positions equal to a group start. The scan stops once groupCount offsets are filled.
     */
    private int[] groupOffsetIndex(int position, int count, int groupCount) {
        final int endIndex = position + count;
        int[] offsets = new int[groupCount];
        offsets[0] = position;
        int currentPos = position;
        int posIndex = 0;
        for (int i = position + 1; i < endIndex; i++) {
            if (dataSetIndexer.getGroupIndex(currentPos) < dataSetIndexer.getGroupIndex(i)) {
                posIndex++;
                offsets[posIndex] = i;
                currentPos = i;
            }
            if (posIndex == groupCount - 1) {
                break;
            }
        }
        return offsets;
    }

    private enum CallbackMethod {
        INSERTED {
            @Override
            void update(int startIndex, int count, RecyclerView.Adapter adapter) {
                adapter.notifyItemRangeInserted(startIndex, count);
            }
        },

        REMOVED {
            @Override
            void update(int startIndex, int count, RecyclerView.Adapter adapter) {
                adapter.notifyItemRangeRemoved(startIndex, count);
            }
        },

        CHANGED {
            @Override
            void update(int startIndex, int count, RecyclerView.Adapter adapter) {
                adapter.notifyItemRangeChanged(startIndex, count);
            }
        };

        abstract void update(int startIndex, int count, RecyclerView.Adapter adapter);
    }


}
