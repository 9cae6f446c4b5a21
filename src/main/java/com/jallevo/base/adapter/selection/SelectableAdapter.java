package com.jallevo.base.adapter.selection;

import com.jallevo.ui.selection.Selection;

/**
 * An adapter whose items can be selected by position; I is the type of the selected item ids.
 */
public interface SelectableAdapter<I> {

    int getSelectionCount();

    void toggleSelectAll();

    boolean isSelectionEnabled();

    void setSelectionEnabled(boolean enabled);

    boolean isSelected(int position);

    void setSelected(int position, boolean selected);

    void clearSelections();

    void setOnSelectionChangedListener(Selection.OnSelectionChangedListener listener);

    /**
     * The older form of the selection listener, told the new selection count (uploads.TasksFragment).
     */
    interface OnSelectionChangedListener {
        void onSelectionChanged(int selectionCount);
    }
}
