/*
 * Lets selection code read items by position and count, reach the Selection and its tag, and
 * report ranged changes.
 */
package com.jallevo.ui.selection;

public interface SelectableItemsHolder<T> {
    void notifyItemSelectionChanged(int pos, int count);

    default void notifyItemSelectionChanged(int pos){
        notifyItemSelectionChanged(pos, 1);
    }

    T getItem(int position);

    int getSelectableItemCount();

    Selection<T> getSelection();

    Object getSelectionTag();
}
