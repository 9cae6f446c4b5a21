/*
 * Passes each diff callback, with the same arguments, to every collector in the given list in list
 * order. With an empty list every callback does nothing.
 */
package com.jallevo.utils;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CompositeDiffChangeCollector implements DiffChangeCollector {
   private final List<DiffChangeCollector> diffChangeCollectors;

   public CompositeDiffChangeCollector(List<? extends DiffChangeCollector> diffChangeCollectors) {
      Intrinsics.checkNotNullParameter(diffChangeCollectors, "diffChangeCollectors");
      // Keeps the caller's list itself rather than a copy, so later changes to that list are seen
      // by later callbacks.
      this.diffChangeCollectors = (List)diffChangeCollectors;
   }

   @Override
   public void onChanged(int position, int count, int toPosition, Object payload) {
      int i = 0;

      // The size is read once before the loop, so collectors appended during a dispatch are not
      // reached by that dispatch.
      for(int size = this.diffChangeCollectors.size(); i < size; ++i) {
         this.diffChangeCollectors.get(i).onChanged(position, count, toPosition, payload);
      }

   }

   @Override
   public void onInserted(int position, int count, int toPosition) {
      // Same fan-out as the indexed loops, done here through the list's iterator.
      Iterator iterator = this.diffChangeCollectors.iterator();

      while(iterator.hasNext()) {
         ((DiffChangeCollector)iterator.next()).onInserted(position, count, toPosition);
      }

   }

   @Override
   public void onMoved(int fromPosition, int toPosition) {
      int i = 0;

      for(int size = this.diffChangeCollectors.size(); i < size; ++i) {
         this.diffChangeCollectors.get(i).onMoved(fromPosition, toPosition);
      }

   }

   @Override
   public void onRemoved(int position, int count) {
      int i = 0;

      for(int size = this.diffChangeCollectors.size(); i < size; ++i) {
         this.diffChangeCollectors.get(i).onRemoved(position, count);
      }

   }
}
