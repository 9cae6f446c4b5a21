/*
 * Callback for a touch event on an item at a given position; the boolean it returns becomes the
 * view's touch result.
 */
package com.jallevo.view;

import android.view.MotionEvent;

public interface ItemTouchListener {
   boolean onItemTouch(int position, MotionEvent event);
}
