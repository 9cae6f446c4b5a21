package com.jallevo.library.base.adapter.selection;

import android.support.annotation.NonNull;

import java.util.List;

/**
 * Holder which can have multiple items selected. It is useful when operating with {@link SelectableAdapter}.
 */
public interface SelectionHolder<T> {
    /**
     * Gets the items which are currently selected.
     *
     * @return The items which are currently selected.
     */
    @NonNull
    List<T> getSelectedItems();
}
