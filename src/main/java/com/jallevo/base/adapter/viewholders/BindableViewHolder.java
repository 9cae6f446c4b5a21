package com.jallevo.base.adapter.viewholders;

/**
 * A view holder that shows one item: adapters call onBind with the item at the holder's position.
 */
public interface BindableViewHolder<T> {
    void onBind(T item);
}
