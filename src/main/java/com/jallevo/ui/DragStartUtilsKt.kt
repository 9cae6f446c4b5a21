package com.jallevo.ui

import android.content.ClipData
import android.view.MotionEvent
import android.view.View

/**
 * Starts a system drag gesture after the given [delayMillis] timeout.
 *
 * When [cancelOnRelease] is true, the method installs a temporary [setOnTouchListener] that
 * handles only the next touch event and is then removed. If that event is `ACTION_UP`,
 * the pending drag is canceled.
 *
 * When [data] is non-null, the drag is started as a global drag with URI read permission.
 *
 * The actual `ACTION_DRAG_STARTED` event is emitted by the platform after
 * [startDragAndDrop] is called.
 */
fun View.startDragAndDropDelayed(
    data: ClipData? = null,
    localState: Any? = null,
    flags: Int = 0,
    cancelOnRelease: Boolean = true,
    delayMillis: Long = 0L,
    onStarted: (() -> Unit)? = null,
) {
    // Cleared when the pointer is released before the drag starts.
    var startDrag = true
    // Any touch listener already on the view is replaced here and cleared after the first event.
    if (cancelOnRelease) {
        setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                startDrag = false
            }
            // Only the first touch event is observed.
            v.setOnTouchListener(null)
            // Returning false leaves the event to the view's normal touch handling.
            false
        }
    }

    postDelayed(
        {
            // Skipped if the view was detached or the pointer was released during the delay.
            if (isAttachedToWindow && startDrag) {
                val started = startDragAndDrop(
                    data,
                    View.DragShadowBuilder(this),
                    localState,
                    flags or (if (data != null) View.DRAG_FLAG_GLOBAL or View.DRAG_FLAG_GLOBAL_URI_READ else 0),
                )
                // Runs only when startDragAndDrop reports that the drag began.
                if (started) onStarted?.invoke()
            }
        },
        delayMillis,
    )
}
