/*
 * Callback for content dropped on an item at a given position; it returns a boolean.
 */
package com.jallevo.view;

import android.content.ClipData;
import android.view.DragAndDropPermissions;

public interface ContentDropListener {
   boolean onContentDrop(int position, Object item, ClipData data, DragAndDropPermissions permissions);
}
