/*
 * Defines a remotely configurable, non-constant property holding an ordered list of promotion ids,
 * empty by default, and calls register when the object is first initialized. The reader parses a
 * JSON array of strings into the list, and the writer writes the list back out as one.
 */
package com.jallevo.promotions

import com.jallevo.features.Property
import com.jallevo.features.property
import com.jallevo.features.register
import com.jallevo.utils.JsonUtils

object ActivePromotionIds : Property<List<String>> by property(
    id = "active_marketing_promotions_home_screen",
    description = "An ordered list of identifiers of campaigns to be shown as suggestions in the home screen. " +
            "Built-in promotion ids are: 'black_friday_2023'.",
    defaultValue = emptyList(),
    reader = { reader ->
        JsonUtils.beginArray(reader)
        val ids = buildList {
            // An empty array ends this loop at once and yields an empty list.
            while (JsonUtils.hasMoreElements(reader)) {
                // hasMoreElements has consumed the string already, so it is read in place.
                add(reader.string)
            }
        }
        // hasMoreElements has consumed the array's end.
        ids
    },
    writer = { writer, value ->
        writer.writeStartArray()
        value.forEach { writer.write(it) }
        writer.writeEnd()
    },
    constant = false,
    remotelyConfigurable = true
) {
    init {
        register()
    }
}
