/*
 * Declares the runtime property that decides which media source kinds may be played, held as a set
 * of MediaContentSource subclasses with every listed kind allowed by default. Reading parses a
 * JSON array of strings and writing emits one, each string mapped to or from a class through
 * RuntimePropertiesKt.
 */
package com.jallevo.source

import com.jallevo.features.Property
import com.jallevo.features.property
import com.jallevo.features.register
import com.jallevo.utils.JsonUtils
import kotlin.reflect.KClass

object AllowedMediaContentSources : Property<Set<KClass<out MediaContentSource>>> by property(
    id = "allowed_media_sources",
    description = "A filter for the allowed Media sources. " +
                "\nCan be used to debug media playback problems or to test specific media sources. " +
                "\nThe allowed values are configured as a JSON array.\n" +
                "Allowed values are: \n" +
                "[\"original/cached\",\"stream/hls\",\"stream/mp4\",\"stream/mp3\",\"stream/other\",\"original/remote\"]",
    defaultValue = setOf(
        // Unprocessed local media files.
        MediaContentSource.ContentUri.Local::class,

        // Adaptive HLS stream.
        MediaContentSource.ContentLink.HLS::class,

        // Progressive MP4 stream.
        MediaContentSource.ContentLink.MP4::class,

        // mp3 streams
        MediaContentSource.ContentLink.MP3::class,

        // Directly provided links without associated content type.
        MediaContentSource.ContentLink.Other::class,

        // Unprocessed remote media files.
        MediaContentSource.ContentUri.Remote::class,
    ),
    reader = { reader ->
        JsonUtils.beginArray(reader)
        val sources = buildSet {
            // Strings that resolve to no class are dropped, so an array of only unknown entries
            // yields an empty set, and then the filtering loader passes no source at all.
            while (JsonUtils.hasMoreElements(reader)) {
                val value = reader.string!!
                val source = RuntimePropertiesKt.resolve(value)
                if (source != null) {
                    add(source)
                }
            }
        }
        sources
    },
    writer = { writer, values ->
        writer.writeStartArray()
        values.forEach {
            // Classes with no string form are left out of the written array.
            val value = RuntimePropertiesKt.getValue(it)
            if (value != null) {
                writer.write(value)
            }
        }
        writer.writeEnd()
    },
) {
    // Runs once, on first access to the object, so the property is registered before its first
    // lookup.
    init {
        register()
    }
}
