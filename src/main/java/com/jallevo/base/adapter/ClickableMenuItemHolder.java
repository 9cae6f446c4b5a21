/*
 * Lets a holder take an ItemClickListener through setOnMenuItemClickListener.
 */
package com.jallevo.base.adapter;

public interface ClickableMenuItemHolder {
   void setOnMenuItemClickListener(ItemClickListener listener);
}
