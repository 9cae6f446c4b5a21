@file:JvmName("DragAndDropTrackingKt")

package com.jallevo.ui

import android.content.ClipDescription
import android.view.View
import kotlinx.coroutines.DisposableHandle

/**
 * Collapses mime types into a single logical file type label:
 *
 * - empty when there are no mime types
 * - the shared media type (the part before `/`) when all mime types match
 * - [DragAndDropTracking.Type.FILE_MULTIPLE] when multiple media types are present.
 */
internal fun extractDraggedFileType(clipDescription: ClipDescription): String {
    // Empty means no media type seen yet. This is also the result when there are no mime types.
    var result: String = ""

    for (index in 0 until clipDescription.mimeTypeCount) {
        val mimeType = clipDescription.getMimeType(index)
        val fileType = mimeType.substringBefore('/')
        result = when {
            // For example, "image/png" then "image/jpeg" gives "image". "image/png" then
            // "video/mp4" returns FILE_MULTIPLE at once, without reading the rest.
            result.isEmpty() -> fileType
            // If all share the same first segment, keep it. Otherwise, mark as multiple.
            result == fileType -> result
            else -> return DragAndDropTracking.Type.FILE_MULTIPLE
        }
    }

    return result
}

/**
 * Attaches a [DragAndDropTrackingOnDragListener] to this [View].
 *
 * Returns a handle that removes the listener when disposed.
 *
 * @param[surfaceSource] optional origin used to resolve the tracking `origin` attribute.
 */
fun View.setupDragAndDropTracking(surfaceSource: Any? = this): DisposableHandle {
    val listener = DragAndDropTrackingOnDragListener(surfaceSource)
    addOnDragListener(listener)

    // Disposing the returned value removes only this listener.
    return DisposableHandle {
        removeOnDragListener(listener)
    }
}
