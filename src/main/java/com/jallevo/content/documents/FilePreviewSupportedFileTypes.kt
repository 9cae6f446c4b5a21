/*
 * Defines a registered property holding the set of file type strings for which document previews
 * can be requested, stored as a JSON array of strings and not remotely configurable.
 */
package com.jallevo.content.documents

import com.jallevo.features.Property
import com.jallevo.features.property
import com.jallevo.features.register
import com.jallevo.content.documents.FilePreviewSupportedFileTypesKt.DEFAULT_SUPPORTED_EXTENSIONS
import com.jallevo.utils.beginArray
import com.jallevo.utils.hasMoreElements

/**
 * A set of file content type supported by pCloud's API for generating PDF-based document previews.
 */
object FilePreviewSupportedFileTypes: Property<Set<String>> by property(
    id = "supported_document_preview_types",
    description = "A set of file content type supported by pCloud's API for generating PDF-based document previews.",
    defaultValue = DEFAULT_SUPPORTED_EXTENSIONS,
    reader = { json ->
        HashSet<String>().apply {
            // Reads every remaining string element into a HashSet, so duplicate entries in the
            // stored array collapse into one.
            json.beginArray()
            while (json.hasMoreElements()) {
                this.add(json.string)
            }
            json.skipArray()
        }
    },
    writer = { writer, value ->
        writer.writeStartArray()
        value.forEach(writer::write)
        writer.writeEnd()
    },
    remotelyConfigurable = false,
    constant = false
) {
    init {
        // Registration runs once, when the object is first accessed.
        register()
    }
}
