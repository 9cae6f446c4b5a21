/*
 * Callback that receives the position of an item that was long-clicked.
 */
package com.jallevo.base.adapter;

public interface ItemLongClickListener {
   void onItemLongClick(int position);
}
