/*
 * Contract for an item holder that accepts a listener for long-clicked items.
 */
package com.jallevo.base.adapter;

public interface LongClickableItemHolder {

    void setOnItemLongClickListener(ItemLongClickListener itemClickListener);
}
