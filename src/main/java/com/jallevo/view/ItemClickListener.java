package com.jallevo.view;

/**
 * Receives the position of a clicked item.
 */
public interface ItemClickListener {
   void onItemClick(int position);
}
