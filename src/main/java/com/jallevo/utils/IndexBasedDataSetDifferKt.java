/*
 * Extension helpers that read the item count and single items from a differ's current data set.
 */
package com.jallevo.utils;

import com.jallevo.dataset.IndexBasedDataHolder;
import com.jallevo.dataset.IndexBasedDataHolderKt;
import com.jallevo.dataset.IndexBasedDataSet;

import kotlin.jvm.internal.Intrinsics;

public final class IndexBasedDataSetDifferKt {
   public static final int getCurrentItemCount(IndexBasedDataSetDiffer<?> $this$currentItemCount) {
      Intrinsics.checkNotNullParameter($this$currentItemCount, "$this$currentItemCount");
      IndexBasedDataSet<?, ?> currentDataSet = $this$currentItemCount.getCurrentDataSet();
      // A differ with no current data set counts as empty: 0 items.
      return currentDataSet != null ? IndexBasedDataHolderKt.getSize(currentDataSet) : 0;
   }

   public static final <T> T get(IndexBasedDataSetDiffer<T> $this$get, int index) {
      Intrinsics.checkNotNullParameter($this$get, "$this$get");
      IndexBasedDataHolder currentDataSet = $this$get.getCurrentDataSet();
      // Unlike the count, reading an item needs a current data set; checkNotNull throws
      // NullPointerException when there is none.
      Intrinsics.checkNotNull(currentDataSet);
      return (T) currentDataSet.get(index);
   }
}
