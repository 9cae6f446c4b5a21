/*
 * Turns diff results into RecyclerView adapter notifications. Each insert, removal, move or change
 * callback goes to the matching notify method with its position and count unchanged, so the
 * adapter updates only the affected rows.
 */
package com.jallevo;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.utils.DiffChangeCollector;

import kotlin.jvm.internal.Intrinsics;

final class AdapterDiffChangeCollector implements DiffChangeCollector {
    private final RecyclerView.Adapter<?> adapter;

    public AdapterDiffChangeCollector(RecyclerView.Adapter<?> adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.adapter = adapter;
    }

    public final RecyclerView.Adapter<?> getAdapter() {
        return this.adapter;
    }

    @Override // com.jallevo.utils.DiffChangeCollector
    public void onChanged(int position, int listIndex, int count, Object payload) {
        // listIndex is not used here; only the adapter position counts. The payload is passed on
        // so bound views can apply a partial update instead of a full rebind.
        this.adapter.notifyItemRangeChanged(position, count, payload);
    }

    @Override // com.jallevo.utils.DiffChangeCollector
    public void onInserted(int position, int listIndex, int count) {
        // As in onChanged, listIndex is dropped and only the position and count reach the adapter.
        this.adapter.notifyItemRangeInserted(position, count);
    }

    @Override // com.jallevo.utils.DiffChangeCollector
    public void onMoved(int fromPosition, int toPosition) {
        this.adapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override // com.jallevo.utils.DiffChangeCollector
    public void onRemoved(int position, int count) {
        this.adapter.notifyItemRangeRemoved(position, count);
    }
}
