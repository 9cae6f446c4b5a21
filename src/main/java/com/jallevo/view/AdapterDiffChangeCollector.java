/*
 * Receives diff change events as a DiffChangeCollector and reports each one as the matching
 * RecyclerView.Adapter notification.
 */
package com.jallevo.view;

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

   @Override
   public void onChanged(int startListIndex, int endListIndex, int index, Object selectors) {
      // The third argument is used as the item count of the range starting at startListIndex, and
      // selectors is passed as the change payload.
      this.adapter.notifyItemRangeChanged(startListIndex, index, selectors);
   }

   @Override
   public void onRemoved(int index, int count) {
      this.adapter.notifyItemRangeRemoved(index, count);
   }

   @Override
   public void onInserted(int startIndex, int index, int count) {
      // startIndex is the insertion position and count is the number of inserted items.
      this.adapter.notifyItemRangeInserted(startIndex, count);
   }

   @Override
   public void onMoved(int startIndex, int index) {
      this.adapter.notifyItemMoved(startIndex, index);
   }
}
