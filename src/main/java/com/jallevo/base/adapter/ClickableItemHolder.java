/*
 * Lets an item holder take the ItemClickListener that its item clicks are reported to.
 */
package com.jallevo.base.adapter;

public interface ClickableItemHolder {
   void setOnItemClickListener(ItemClickListener listener);
}
