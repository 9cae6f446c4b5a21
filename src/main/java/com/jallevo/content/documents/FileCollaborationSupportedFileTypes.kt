/*
 * Defines a locally configured property holding the set of file extensions supported for document
 * collaboration. It is empty by default and is read and written as a JSON array of strings.
 */
package com.jallevo.content.documents

import com.jallevo.features.property
import com.jallevo.features.register
import com.jallevo.features.Property
import com.jallevo.utils.beginArray
import com.jallevo.utils.hasMoreElements

object FileCollaborationSupportedFileTypes : Property<Set<String>> by property(
    id = "file_collaboration_supported_file_types",
    description = "A set of file extension types supported by pCloud's API for document collaboration.",
    defaultValue = setOf(),
    reader = { jsonParser ->
        val extensions = HashSet<String>()
        jsonParser.beginArray()
        while (jsonParser.hasMoreElements()) {
            // Each array element is added to a HashSet, so duplicate extensions collapse into one
            // entry.
            extensions += jsonParser.string
        }
        jsonParser.skipArray()
        return@property extensions
    },
    writer = { jsonWriter, value ->
        jsonWriter.writeStartArray()
        for (extension in value) {
            jsonWriter.write(extension)
        }
        jsonWriter.writeEnd()
    },
    remotelyConfigurable = false
) {
    init {
        // Runs once, when the object is first initialized.
        register()
    }
}
