/*
 * Declares the remotely configurable property in_app_update_config by delegating to property(),
 * passing a default value, a reader lambda that turns one JSON object into an InAppUpdateConfig,
 * and a writer lambda that turns a config back into JSON. The writer emits exactly the three keys
 * the reader looks for, so written output reads back to the same values. The object registers
 * itself in init on first access.
 */
package com.jallevo.inappupdate

import com.jallevo.features.Property
import com.jallevo.features.property
import com.jallevo.features.register
import com.jallevo.utils.JsonUtils
import com.jallevo.utils.beginObject
import com.jallevo.utils.hasMoreKeys
import com.jallevo.utils.nextInt
import javax.json.stream.JsonParser

/**
 * The default asks for no update: no version is at or below -1, and the blacklist is empty.
 */
object DefaultInAppUpdateConfig : Property<InAppUpdateConfig> by property(
    "in_app_update_config",
    "The versions for which an in-app update is mandatory or optional, as a JSON object.",
    InAppUpdateConfig(-1, -1, emptySet()),
    { reader ->
        reader.beginObject()
        /**
         * A key missing from the JSON leaves its version at -1, the same as the default.
         */
        var mandatoryUpdateVersion = -1
        var optionalUpdateVersion = -1
        val mandatoryUpdateBlacklist = mutableSetOf<Int>()
        while (reader.hasMoreKeys()) {
            when (reader.string) {
                "mandatory_update_version" -> mandatoryUpdateVersion = reader.nextInt()
                "optional_update_version" -> optionalUpdateVersion = reader.nextInt()
                "mandatory_update_blacklist" -> {
                    JsonUtils.beginArray(reader)
                    // hasMoreElements has consumed each number already, so it is read in place.
                    while (JsonUtils.hasMoreElements(reader)) {
                        mandatoryUpdateBlacklist.add(reader.int)
                    }
                }
                else -> when (reader.next()) {
                    // For an unknown key, next() moves onto its value. Arrays and objects are then
                    // skipped whole, and a scalar value is already consumed by next() itself.
                    JsonParser.Event.START_ARRAY -> reader.skipArray()
                    JsonParser.Event.START_OBJECT -> reader.skipObject()
                    else -> Unit
                }
            }
        }
        InAppUpdateConfig(mandatoryUpdateVersion, optionalUpdateVersion, mandatoryUpdateBlacklist)
    },
    { writer, config ->
        writer.writeStartObject()
        writer.write("mandatory_update_version", config.mandatoryUpdateVersion)
        writer.write("optional_update_version", config.optionalUpdateVersion)
        writer.writeStartArray("mandatory_update_blacklist")
        config.mandatoryUpdateBlacklist.forEach { writer.write(it) }
        writer.writeEnd()
        // The first writeEnd closes the blacklist array and the second closes the outer object.
        writer.writeEnd()
    },
    "In-app Updates",
    remotelyConfigurable = true
) {
    init {
        register()
    }
}
