/*
 * Connects each RecyclerView item view to content drag-and-drop handling and to drop highlighting.
 * For every event, the callbacks read the holder's current adapter position, pass it through the
 * optional transformFunction, and hand the result to the filters or to the ContentDropListener. An
 * item without a position rejects the event. The two highlight drawables are created once, from
 * the first item view's context, and reused for all holders. The highlight handle is stored as a
 * view tag, so invalidateDragHighlighting only has an effect on views already passed to
 * setAsHolderViewDropListener.
 */
package com.jallevo.view

import android.content.ClipDescription
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.ui.DragHighlightControlHandle
import com.jallevo.ui.DragHighlightDefaults
import com.jallevo.ui.adapters.R
import com.jallevo.ui.setupContentDragAndDropHandling
import com.jallevo.ui.setupDragAndDropHighlighting

public class ContentDropListenerHolderDelegate(
    private val transformFunction: ((Int) -> Int)? = null,
    private val dragContentFilter: (position: Int, localState: Any?, description: ClipDescription) -> Boolean,
    private val enableHighlighting: (position: Int, localState: Any?, description: ClipDescription) -> Boolean,
): ContentDropListenerHolder {

    /**
     * This can be set or cleared at any time through setContentDropListener; drops that arrive
     * while it is null are rejected.
     */
    private var contentDropListener: ContentDropListener? = null
    private var dragEnteredBackgroundDrawable: Drawable? = null
    private var dragOutsideBackgroundDrawable: Drawable? = null

    private fun RecyclerView.ViewHolder.getTransformedPosition(): Int? {
        val position = this.bindingAdapterPosition
        // -1 is RecyclerView.NO_POSITION, returned when the holder has no position in its adapter.
        if (position == -1) {
            return null
        }
         // Example: with transformFunction { it - 1 }, position 3 becomes 2; with no function, it
         // stays 3.
         return transformFunction?.invoke(position) ?: position
    }

    public fun invalidateDragHighlighting(holder: RecyclerView.ViewHolder) {
        // Does nothing when the view has no handle tag or when the tag holds another type.
        with(holder.itemView) {
            (getTag(R.id.drag_content_highlight_handle_key) as? DragHighlightControlHandle)?.invalidate()
        }
    }

    public fun setAsHolderViewDropListener(holder: RecyclerView.ViewHolder, itemView: View){
        // Lazy creation keeps both drawables shared by every holder; they are built from the first
        // item view's context.
        if(dragEnteredBackgroundDrawable == null){
            dragEnteredBackgroundDrawable = DragHighlightDefaults.dragEnteredBackgroundDrawable(itemView.context)
        }
        if(dragOutsideBackgroundDrawable == null){
            dragOutsideBackgroundDrawable = DragHighlightDefaults.dragOutsideBackgroundDrawable(itemView.context)
        }

        // The position is looked up inside each callback at event time, so items moved after
        // binding still report where they are now.
        itemView.setupContentDragAndDropHandling(
            acceptContent = { localState, description  ->
                holder.getTransformedPosition()?.let {
                    dragContentFilter(it, localState, description)
                } ?: false
            },
            handler = { localState, contentEvent, permissions ->
                holder.getTransformedPosition()?.let {
                    // Returns true only when a listener is set and that listener reports the drop
                    // as handled.
                    contentDropListener?.onContentDrop(it, localState, contentEvent, permissions) == true
                } ?: false
            }
        )

       val highlightHandle = itemView.setupDragAndDropHighlighting(
            acceptContent = { localState, description ->
                holder.getTransformedPosition()?.let {
                    dragContentFilter(it, localState, description)
                } ?: false
            },
            highlightEnabled = { localState, description ->
                holder.getTransformedPosition()?.let {
                    enableHighlighting(it, localState, description)
                } ?: false
            },
            dragOutsideBackgroundDrawable = dragOutsideBackgroundDrawable!!,
            dragEnteredBackgroundDrawable = dragEnteredBackgroundDrawable!!
        )

        // Stored under this key so that invalidateDragHighlighting can find the handle later.
        itemView.setTag(R.id.drag_content_highlight_handle_key, highlightHandle)
    }

    override fun setContentDropListener(contentDropListener: ContentDropListener?){
        this.contentDropListener = contentDropListener
    }
}
