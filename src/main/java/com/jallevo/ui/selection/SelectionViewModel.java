/*
 * View model whose selection state is backed by a new MultiSelector instance.
 */
package com.jallevo.ui.selection;

public final class SelectionViewModel<T> extends DataSetSelectionViewModel<T, Selection<T>> {
   public static final int $stable = 8;

   public SelectionViewModel() {
      super(new MultiSelector<>());
   }
}
