/*
 * Builds an attribute map from an optional cloud entry and sends it, with the event name, tags and
 * host as target, to the default EventsLogger. addCloudEntryEventAttributes fills the map, and it
 * asks categoryLabel for a readable category of remote files.
 */
package com.jallevo.menuactions

import com.jallevo.file.CloudEntry
import com.jallevo.file.RemoteFile
import com.jallevo.tracking.EventsLogger
import com.jallevo.utils.FileUtils

internal fun logFileAction(name: String,
                           tags: Set<String> = emptySet(),
                           entry: CloudEntry? = null,
                           host: Any? = null,) {
    // With no entry the event is logged with an empty attribute map; otherwise a fresh map is
    // filled in place by the helper.
    val eventAttributes = entry?.let {
        buildMap<String, Any?> { addCloudEntryEventAttributes(this, entry) }
    } ?: emptyMap()

    EventsLogger.default.logEvent(
        name = name,
        tags = tags,
        attributes = eventAttributes,
        target = host
    )
}

/**
 * The same log, for callers that name the entry fileEntry.
 */
internal fun logFileAction(name: String, fileEntry: CloudEntry?, host: Any? = null) =
    logFileAction(name, entry = fileEntry, host = host)

/**
 * Writes encrypted and category for any entry, and non-RemoteFile entries get the label folder. An
 * UnsupportedOperationException stops the filling early and keeps the keys already written; the
 * event is still logged.
 */
private fun addCloudEntryEventAttributes(map: MutableMap<String, Any?>, entry: CloudEntry?) {
    try {
        entry?.let {
            map["encrypted"] = entry.isEncrypted
            map["category"] = if (entry is RemoteFile) categoryLabel(entry) else "folder"

            // The extension is logged only for unencrypted remote files, and a null extension
            // becomes -.
            if (entry is RemoteFile && !entry.isEncrypted) {
                map["extension"] = FileUtils.getFileNameExtension(entry.name) ?: "-"
            }
        }
    } catch (ex: UnsupportedOperationException) {}
}

// Maps the file category and, where it refines it, the icon id to a label.
private fun categoryLabel(file: RemoteFile): String = when (file.category) {
    0 -> {
        when (file.iconId) {
            18 -> "html"
            21 -> "ebook"
            else -> "other"
        }
    }
    1 -> "image"
    2 -> "video"
    3 -> "audio"
    // Category 4 is refined by icon id: iconId 17 gives pdf, and an unlisted id gives document.
    4 -> {
        when (file.iconId) {
            6 -> "document/word"
            7 -> "presentation/powerpoint"
            8 -> "spreadsheet/excel"
            10 -> "document/pages"
            11 -> "presentation/keynote"
            12 -> "spreadsheet/numbers"
            13 -> "document"
            14 -> "spreadsheet"
            15 -> "presentation"
            17 -> "pdf"
            else -> "document"
        }
    }
    5 -> "archive"
    else -> "unknown(${file.category})"
}
