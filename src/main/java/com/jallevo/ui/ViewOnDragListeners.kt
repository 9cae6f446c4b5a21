package com.jallevo.ui

import android.app.Activity
import android.content.ClipData
import android.content.ClipDescription
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.view.DragAndDropPermissions
import android.view.DragEvent
import android.view.View
import android.view.View.OnDragListener
import com.jallevo.graph.findProviderOrNull
import com.jallevo.ui.common.R
import kotlinx.coroutines.DisposableHandle

/**
 * The default filter of the content for which a drag process will be started.
 * It accepts any content.
 */
val DefaultDragEventFilter: (Any?, ClipDescription) -> Boolean = { _, _ -> true }

/**
 * Wraps this [OnDragListener] into one that filters drag events by their content.
 * When the [DefaultDragEventFilter] is passed, the listener itself is returned.
 *
 * @param filter A predicate that filters the content of a drag event.
 * @return The filtered [OnDragListener].
 */
fun OnDragListener.filterContentBy(
    filter: (Any?, ClipDescription) -> Boolean,
): OnDragListener {
    // The check is by identity, so only the DefaultDragEventFilter instance skips wrapping. An
    // equivalent accept-all lambda still gets wrapped.
    return if (filter === DefaultDragEventFilter) {
        this
    } else {
        ContentFilteringOnDragListener(
            this,
            filter,
        )
    }
}

/**
 * Exiting the view falls back to Highlighted rather than Enabled because the drag is still active
 * on screen. Only ACTION_DRAG_ENDED clears the highlight, and any other action id throws.
 */
internal fun DragHighlightState.Companion.fromDragEventAction(action: Int): DragHighlightState {
    return when (action) {
        DragEvent.ACTION_DRAG_STARTED,
        DragEvent.ACTION_DRAG_EXITED,
            -> DragHighlightState.Highlighted

        DragEvent.ACTION_DRAG_ENTERED,
        DragEvent.ACTION_DRAG_LOCATION,
        DragEvent.ACTION_DROP,
            -> DragHighlightState.HighlightedAndHovered

        DragEvent.ACTION_DRAG_ENDED -> DragHighlightState.Enabled
        else -> throw IllegalArgumentException("Unknown drag event action id: `$action`")
    }
}

/**
 * The controller is created lazily and cached in the view tag, so every setup call on the same
 * view shares one controller. A tag value of another type is replaced.
 */
internal val View.onDragHighlightController: OnDragHighlightController
    get() = getTag(R.id.view_highlight_controller) as? OnDragHighlightController ?: run {
        OnDragHighlightController(this).also {
            setTag(R.id.view_highlight_controller, it)
        }
    }

internal val OnDragHighlightController.isHighlightingEnabled: Boolean
    get() = state != DragHighlightState.Disabled

internal fun OnDragHighlightController.setHighlightingEnabled(isEnabled: Boolean) {
    // The state is written only when enabled-ness flips. Enabling while Highlighted or
    // HighlightedAndHovered therefore keeps the current highlight instead of resetting it to
    // Enabled.
    if (isEnabled != isHighlightingEnabled) {
        state = if (isEnabled) DragHighlightState.Enabled else DragHighlightState.Disabled
    }
}

fun ClipDescription.isDirectory(): Boolean {
    return hasMimeType(DocumentsContract.Document.MIME_TYPE_DIR) ||
            hasMimeType(DocumentsContract.Root.MIME_TYPE_ITEM)
}

internal fun ClipDescription.hasUris(): Boolean {
    val clipMimeType = ClipDescription.MIMETYPE_TEXT_URILIST
    val hasUriList = hasMimeType(clipMimeType)
    return (Build.VERSION.SDK_INT < Build.VERSION_CODES.R ||
            !hasMimeType(ClipDescription.MIMETYPE_UNKNOWN)) &&
            !hasUriList &&
            mimeTypeCount > 0
}

/**
 * Items without a URI are skipped, so an empty clip or one with no URI items yields an empty list.
 */
internal fun ClipData.getUris(): List<Uri> {
    return buildList {
        for (index in 0 until itemCount) {
            val uri = getItemAt(index)?.uri
            if (uri != null) {
                add(uri)
            }
        }
    }
}

/**
 * A null description is never valid.
 */
fun hasValidUris(clipDescription: ClipDescription?): Boolean {
    return clipDescription != null &&
            clipDescription.hasUris() &&
            !clipDescription.isDirectory()
}

/** Extension call form of [hasValidUris]. */
@JvmName("hasValidUrisExt")
fun ClipDescription?.hasValidUris(): Boolean = hasValidUris(this)

/** The URIs of the clip's items, as [getUris] gives them. */
val ClipData.uris: List<Uri>
    @JvmName("urisOf") get() = getUris()

/**
 * This throws if the view's context has no Activity. The returned permissions may be null.
 */
private fun View.requestDragAndDropPermissions(dragEvent: DragEvent): DragAndDropPermissions? {
    val activity = context.findProviderOrNull(Activity::class.java)
        ?: throw IllegalStateException("View not associated with an Activity")
    return activity.requestDragAndDropPermissions(dragEvent)
}

/**
 * Proxies a [DragEvent] to a handler that can consume the event.
 * This is a convenience function that forwards the event to the [onDropEvent],
 * in the [View] onDrag method.
 *
 * @param onAcceptContent The content predicate that accepts drag events.
 * Only if the predicate returns true drops will be propagated.
 * @param onDropEvent A predicate that accepts the [DragEvent].
 * It should return true if the event was consumed, false otherwise.
 * @return A [DisposableHandle] that can be used to remove the listener.
 */
fun View.setupDragAndDropHandling(
    onAcceptContent: (Any?, ClipDescription) -> Boolean = DefaultDragEventFilter,
    onDropEvent: (View, DragEvent) -> Boolean,
): DisposableHandle {
    // The content filter wraps the drop listener, so rejected content never reaches onDropEvent.
    val listener = DropHandlingOnDragListener(onDropEvent)
        .filterContentBy(onAcceptContent)

    addOnDragListener(listener)
    return DisposableHandle {
        removeOnDragListener(listener)
    }
}

/**
 * Proxies a [DragEvent] to a handler that can consume the event.
 * This is a convenience function that forwards the event to the [handler], in the [View] onDrag method.
 * This function differs from the [setupDragAndDropHandling] function in that it gives access to [DragAndDropPermissions]
 * to the [handler].
 *
 * @param acceptContent The content predicate that accepts drag events.
 * Only if the predicate returns true drops will be propagated.
 * @param requestPermissions A function that requests the drag and drop permissions used for
 * accessing the dropped content.
 * @param handler A predicate that accepts the local state, the [ClipData] and the [DragAndDropPermissions]
 * and returns true if the event was consumed, false otherwise.
 * @return A [DisposableHandle] that can be used to remove the drop listener.
 */
fun View.setupContentDragAndDropHandling(
    acceptContent: (Any?, ClipDescription) -> Boolean = DefaultDragEventFilter,
    requestPermissions: (View, DragEvent) -> DragAndDropPermissions? = { view, dragEvent ->
        view.requestDragAndDropPermissions(dragEvent)
    },
    handler: (Any?, ClipData?, DragAndDropPermissions?) -> Boolean,
): DisposableHandle {
    // Permissions are requested on every forwarded event, before the handler runs, and are passed
    // even when null.
    return setupDragAndDropHandling(acceptContent) { view, event ->
        handler(event.localState, event.clipData, requestPermissions(view, event))
    }
}

/**
 * Sets up a drag highlighting for a view.
 * The highlighting will be enabled when a drag event is started and will be cleared when the drag ends.
 *
 * @param acceptContent The content predicate that accepts drag events.
 * @param highlightEnabled A predicate that accepts drag events
 * and decides if highlighting should be triggered or not. By default, this will use results from [acceptContent].
 * @param dragOutsideBackgroundDrawable The drawable that is drawn when the drag event is outside the view,
 * but still active in the screen.
 * @param dragEnteredBackgroundDrawable The drawable that is drawn when the drag event is hovering over the view.
 * @return A [DragHighlightControlHandle] to control the highlighting.
 */
fun View.setupDragAndDropHighlighting(
    acceptContent: (Any?, ClipDescription) -> Boolean = DefaultDragEventFilter,
    highlightEnabled: (Any?, ClipDescription) -> Boolean = acceptContent,
    dragOutsideBackgroundDrawable: Drawable = DragHighlightDefaults.dragOutsideBackgroundDrawable(context),
    dragEnteredBackgroundDrawable: Drawable = DragHighlightDefaults.dragEnteredBackgroundDrawable(context),
): DragHighlightControlHandle {
    val highlightController = onDragHighlightController

    // Because the controller is shared per view, calling this again overwrites the drawables set
    // by an earlier call.
    highlightController[DragHighlightState.Highlighted] = dragOutsideBackgroundDrawable
    highlightController[DragHighlightState.HighlightedAndHovered] = dragEnteredBackgroundDrawable

    // Two predicates are used. The outer acceptContent filter decides whether the listener sees
    // the event at all, and highlightEnabled then decides whether highlighting is triggered.
    val highlightingListener = HighlightingOnDragListener(
        highlightEnabled,
    )

    val filteredOnDragListener = highlightingListener.filterContentBy(acceptContent)

    addOnDragListener(filteredOnDragListener)
    // The same listener instance is also registered for attach-state changes, and dispose removes
    // both registrations.
    addOnAttachStateChangeListener(highlightingListener)
    return object : DragHighlightControlHandle {
        override fun invalidate() {
            highlightingListener.invalidate()
        }

        override fun dispose() {
            // The wrapped listener is removed, not highlightingListener, because the wrapper is
            // what was added.
            removeOnDragListener(filteredOnDragListener)
            removeOnAttachStateChangeListener(highlightingListener)
        }
    }
}

/**
 * A utility function that lets you receive the current drag event location.
 */
fun View.setupDragAndDropPositionReporting(
    onPosition: ((x: Float, y: Float) -> Unit)? = null,
    onEnter: (() -> Unit)? = null,
    onExit: (() -> Unit)? = null,
    onDrop: (() -> Unit)? = null,
    onPositionChange: (x: Float, y: Float) -> Unit
): DisposableHandle {
    val listener = PositionReportingOnDragListener(onPosition, onEnter, onExit, onDrop, onPositionChange)
    addOnDragListener(listener)
    // The handle removes the exact instance that was added, so disposing twice has no further
    // effect.
    return DisposableHandle {
        removeOnDragListener(listener)
    }
}
