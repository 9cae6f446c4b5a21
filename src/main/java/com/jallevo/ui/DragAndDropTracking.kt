/*
 * Turns a drag/drop situation into a tracking event with a "type" and a "mode" attribute and sends
 * it through event. The log method reads either the dragged local item or the platform
 * ClipDescription to pick the file type and the mode. The logPromptAction method records which
 * move, copy or cancel choice was made. Both methods resolve the origin through one lazily built
 * adapter.
 */
package com.jallevo.ui

import android.content.ClipDescription
import com.jallevo.file.CloudEntry
import com.jallevo.tracking.EventOriginAdapter
import com.jallevo.tracking.ScreenMappingOriginAdapter
import com.jallevo.tracking.default
import com.jallevo.tracking.event
import com.jallevo.tracking.of

/**
 * Shared tracking helpers for drag/drop surfaces.
 *
 * This object holds the event names and attribute values used by drag/drop tracking.
 */
object DragAndDropTracking {
    /**
     * Fallback value for both attributes; Type.FILE_UNKNOWN and Mode.UNKNOWN point to it.
     */
    const val UNKNOWN = "unknown"

    /**
     * Built on the first logging call and reused by every later call of either method.
     */
    private val eventOriginAdapter: EventOriginAdapter by lazy {
        EventOriginAdapter.of(ScreenMappingOriginAdapter.INSTANCE, EventOriginAdapter.default)
    }

    object Event {
        const val START = "drag_drop_start"
        const val DROP_UNHANDLED = "drag_drop_not_handled"
        const val DROP_HANDLED = "drag_drop_handled"
        /**
         * Fired when the user interacts with the "move/copy/cancel" local prompt.
         */
        const val LOCAL_PROMPT_ACTION = "drag_drop_local_prompt_action"
    }

    object Type {
        const val ATTRIBUTE_KEY = "type"
        const val FILE_DIRECTORY = "directory"
        const val FILE_MULTIPLE = "multiple_file_types"
        const val FILE_UNKNOWN = UNKNOWN

        const val ACTION_MOVE = "move"
        const val ACTION_COPY = "copy"
        const val ACTION_CANCEL = "cancel"
    }

    object Mode {
        const val ATTRIBUTE_KEY = "mode"
        const val THIRD_PARTY_APP = "third_party_app"
        const val LOCAL_PLAINTEXT = "local_plaintext"
        const val LOCAL_ENCRYPTED = "local_encrypted"
        const val UNKNOWN = DragAndDropTracking.UNKNOWN
    }

    /**
     * Logs a tracking event for the given drag/drop situation.
     */
    fun log(
        eventName: String,
        origin: Any,
        draggedItem: Any?,
        clipDescription: ClipDescription?,
    ) {
        val eventOrigin = eventOriginAdapter(origin)

        var fileType: String? = Type.FILE_DIRECTORY
        var mode: String? = null

        if (draggedItem != null) {
            // A dragged CloudEntry is local content.
            val cloudEntry = draggedItem as? CloudEntry
            if (cloudEntry != null) {
                fileType = if (cloudEntry.isFolder) {
                    Type.FILE_DIRECTORY
                } else {
                    // Keeps the media type only, so "image/png" becomes "image". A null content
                    // type ends up reported as unknown.
                    cloudEntry.asFile().contentType?.substringBefore('/')
                }
                mode = if (cloudEntry.isEncrypted) {
                    Mode.LOCAL_ENCRYPTED
                } else {
                    Mode.LOCAL_PLAINTEXT
                }
            } else {
                // A dragged item that is not a CloudEntry leaves both type and mode unknown.
                fileType = null
            }
        } else if (clipDescription != null) {
            // The directory check runs before the URI check, so a clip that passes both is
            // reported as a directory.
            if (clipDescription.isDirectory()) {
                fileType = Type.FILE_DIRECTORY
                mode = Mode.THIRD_PARTY_APP
            } else if (clipDescription.hasUris()) {
                // For example, "image/png" plus "image/jpeg" gives "image". Adding "text/plain"
                // gives multiple_file_types.
                fileType = extractDraggedFileType(clipDescription)
                mode = Mode.THIRD_PARTY_APP
            } else {
                fileType = null
            }
        } else {
            // With neither an item nor a clip, the type is unknown but the mode is still
            // third_party_app.
            fileType = null
            mode = Mode.THIRD_PARTY_APP
        }

        // Null values fall back to unknown, so both keys are always present.
        val attributes = buildMap {
            put(Type.ATTRIBUTE_KEY, fileType ?: Type.FILE_UNKNOWN)
            put(Mode.ATTRIBUTE_KEY, mode ?: UNKNOWN)
        }

        event(
            name = eventName,
            origin = eventOrigin,
            attributes = attributes,
        )
    }

    /**
     * Logs the action selected from the local drop prompt.
     * Tracks only action type and source mode.
     */
    fun logPromptAction(
        origin: Any,
        actionType: String,
        encryptedSource: Boolean,
    ) {
        val eventOrigin = eventOriginAdapter(origin)
        val attributes = buildMap {
            // The action uses the same "type" key that log uses for file types, so only the event
            // name tells the two apart.
            put(Type.ATTRIBUTE_KEY, actionType)
            put(
                Mode.ATTRIBUTE_KEY,
                if (encryptedSource) Mode.LOCAL_ENCRYPTED else Mode.LOCAL_PLAINTEXT,
            )
        }

        event(
            name = Event.LOCAL_PROMPT_ACTION,
            origin = eventOrigin,
            attributes = attributes,
        )
    }
}
