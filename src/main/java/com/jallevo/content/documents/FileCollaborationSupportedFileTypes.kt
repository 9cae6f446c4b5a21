package com.jallevo.content.documents

import com.jallevo.features.Properties
import com.jallevo.features.Property
import com.jallevo.utils.beginArray
import com.jallevo.utils.hasMoreElements

object FileCollaborationSupportedFileTypes : Property<Set<String>> by Properties.property(
    name = "file_collaboration_supported_file_types",
    description = "A set of file extension types supported by pCloud's API for document collaboration.",
    defaultValue = setOf(),
    valueSerializer = { jsonParser ->
        val extensions = HashSet<String>()
        jsonParser.beginArray()
        while (jsonParser.hasMoreElements()) {
            extensions += jsonParser.m0()
        }
        jsonParser.R0()
        return@property extensions
    },
    valueDeserializer = { jsonWriter, value ->
        jsonWriter.X()
        for (extension in value) {
            jsonWriter.f(extension)
        }
        jsonWriter.B0()
    },
    isRemoteProperty = false,
    isOptIn = false
) {
    init {
        Properties.register(this)
    }
}
