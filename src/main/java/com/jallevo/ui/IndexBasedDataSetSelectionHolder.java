/*
 * Connects a Selection to an IndexBasedDatasetAdapter, so selected items can be read by position
 * and redrawn when their selection changes. Items are read from the adapter's current data set,
 * while the selectable count comes from adapter.getItemCount(). Selection changes reach the
 * adapter as range-changed notifications that carry the selection tag as payload, which lets bound
 * views tell a selection update from a full rebind. The tag is "SelectionChanged" unless a
 * constructor is given another one.
 */
package com.jallevo.ui;

import com.jallevo.dataset.IndexBasedDataHolder;
import com.jallevo.ui.selection.SelectableItemsHolder;
import com.jallevo.ui.selection.Selection;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IndexBasedDataSetSelectionHolder<T> implements SelectableItemsHolder<T> {
   private final IndexBasedDatasetAdapter<?, T> adapter;
   private final Selection<T> selection;
   /**
    * Payload sent with every range-changed notification. It can be any object, not only a string.
    */
   private final Object selectionTag;
   public static final IndexBasedDataSetSelectionHolder.Companion Companion = new IndexBasedDataSetSelectionHolder.Companion((DefaultConstructorMarker)null);
   public static final String TAG_SELECTION_STATE_CHANGED = "SelectionChanged";
   public static final int $stable = 8;

   public IndexBasedDataSetSelectionHolder(IndexBasedDatasetAdapter<?, T> adapter, Selection<T> selection, Object selectionTag) {
      this.adapter = adapter;
      this.selection = selection;
      this.selectionTag = selectionTag;
   }

   public IndexBasedDataSetSelectionHolder(IndexBasedDatasetAdapter<?, T> adapter, Selection<T> selection) {
      this(adapter, selection, "SelectionChanged");
   }

   // Falls back to the default selection tag when the third argument is flagged as omitted.
   public IndexBasedDataSetSelectionHolder(IndexBasedDatasetAdapter adapter, Selection selection, Object selectionTag, int defaultsMask, DefaultConstructorMarker marker) {
      this(adapter, selection, (defaultsMask & 4) != 0 ? "SelectionChanged" : selectionTag);
   }

   @Override
   public Selection<T> getSelection() {
      return this.selection;
   }

   @Override
   public Object getSelectionTag() {
      return this.selectionTag;
   }

   @Override
   public void notifyItemSelectionChanged(int startPosition, int count) {
      IndexBasedDataHolder currentDataSet = this.adapter.getCurrentDataSet();
      int totalItemCount = currentDataSet != null ? currentDataSet.getTotalItemCount() : 0;
      // A missing or empty data set makes the call a no-op, with no bounds check and no
      // notification.
      if (totalItemCount > 0) {
         if (startPosition >= 0 && startPosition < totalItemCount) {
            // With 10 items, start 8 and count 2 notify positions 8 and 9, while count 3 reaches
            // 11 and throws.
            if (startPosition + count > totalItemCount) {
               String message = "Invalid `count` parameter, must be in range [0," + (count - startPosition) + ").";
               throw new IllegalArgumentException(message.toString());
            } else {
               this.adapter.notifyItemRangeChanged(startPosition, count, this.getSelectionTag());
            }
         } else {
            String message = "Invalid `startPosition`, must be in range [0," + totalItemCount + ").";
            throw new IllegalArgumentException(message.toString());
         }
      }
   }

   @Override
   public T getItem(int position) {
      IndexBasedDataHolder currentDataSet = this.adapter.getCurrentDataSet();
      if (currentDataSet != null) {
         Object item = currentDataSet.get(position);
         // A missing data set and a null item at the position both end in IllegalStateException,
         // so callers must ask only for positions that hold an item.
         if (item != null) {
            return (T) item;
         }
      }

      throw new IllegalStateException();
   }

   @Override
   public int getSelectableItemCount() {
      // Uses the adapter's reported count, which can differ from the data set total that
      // notifyItemSelectionChanged checks against.
      return this.adapter.getItemCount();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
