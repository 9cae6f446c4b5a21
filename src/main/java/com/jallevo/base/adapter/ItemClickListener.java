/*
 * Callback that receives the position of a clicked item as an int.
 */
package com.jallevo.base.adapter;

public interface ItemClickListener {
   void onItemClick(int position);
}
