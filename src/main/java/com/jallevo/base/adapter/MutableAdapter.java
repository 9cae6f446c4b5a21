package com.jallevo.base.adapter;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list adapter over a list of items that can be replaced; subclasses make the row views.
 */
public abstract class MutableAdapter<T> extends BaseAdapter {
    private final List<T> items = new ArrayList<>();

    public MutableAdapter() {
    }

    public MutableAdapter(List<T> initialItems) {
        items.addAll(initialItems);
    }

    /**
     * Replaces the items with a copy of the given ones and redraws the rows.
     */
    public void setItems(Collection<T> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * Removes the item at the position and redraws the rows.
     */
    public void deleteItem(int position) {
        items.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Removes every item and redraws the rows.
     */
    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }
}
