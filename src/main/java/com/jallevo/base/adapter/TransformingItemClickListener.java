/*
 * Item-click listener that maps each clicked position through the subclass's transform before
 * passing it to a delegate that must not be null.
 */
package com.jallevo.base.adapter;

import com.jallevo.utils.Preconditions;

public abstract class TransformingItemClickListener implements ItemClickListener {

    private final ItemClickListener delegate;

    public TransformingItemClickListener(ItemClickListener delegate) {
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    @Override
    public void onItemClick(int position) {
        delegate.onItemClick(transform(position));
    }

    public abstract int transform(int position);

}
