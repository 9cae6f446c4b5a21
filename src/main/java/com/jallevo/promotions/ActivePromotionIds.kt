package com.jallevo.promotions

import com.jallevo.features.Property
import com.jallevo.features.property
import com.jallevo.features.register
import com.jallevo.utils.JsonUtils

/**
 * Remote, non-persistent list of promotion ids, empty by default; the order of the JSON array is
 * kept.
 */
object ActivePromotionIds : Property<List<String>> by property(
    key = "active_marketing_promotions_home_screen",
    description = "An ordered list of identifiers of campaigns to be shown as suggestions in the home screen. " +
            "Built-in promotion ids are: 'black_friday_2023'.",
    defaultValue = emptyList(),
    deserialize = { reader ->
        JsonUtils.beginArray(reader)
        val ids = buildList {
            while (JsonUtils.hasMoreElements(reader)) {
                add(reader.nextString())
            }
        }
        reader.endArray()
        ids
    },
    serialize = { writer, value ->
        writer.beginArray()
        value.forEach { writer.value(it) }
        writer.endArray()
    },
    persistent = false,
    remote = true
) {
    // Registers the property once, when the object is first referenced.
    init {
        register()
    }
}
