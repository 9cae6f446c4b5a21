/*
 * Lets an object take the ItemTouchListener that receives item touches.
 */
package com.jallevo.view;

public interface ItemTouchListenerHolder {
   void setItemTouchListener(ItemTouchListener listener);
}
