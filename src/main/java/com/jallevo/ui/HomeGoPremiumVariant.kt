/*
 * Declares a runtime-configurable home-screen property that picks the go-premium variant,
 * defaulting to Card. It stores the value as a JSON object whose only key, "go_premium_variant",
 * holds the variant's key. On reading, it walks the object's keys, builds the variant from that
 * key's string and passes over other keys.
 */
package com.jallevo.ui

import com.jallevo.features.Properties
import com.jallevo.features.Property
import com.jallevo.utils.JsonUtils

object HomeGoPremiumVariant : Property<GoPremiumVariant> by Properties.property(
    name = "home_go_premium_variant",
    description = """
        Controls which variant of home screen's go premium initializers is used.
        Possible values are: `toolbar_icon`, `card`
    """.trimIndent(),
    defaultValue = GoPremiumVariant.Card,
    valueSerializer = { writer, value ->
        writer.writeStartObject()
        writer.writeKey("go_premium_variant").write(value.key)
        writer.writeEnd()
    },
    valueDeserializer = { reader ->
        var goPremiumVariant = GoPremiumVariant.ToolbarIcon
        JsonUtils.beginObject(reader)
        while (JsonUtils.hasMoreKeys(reader)) {
            when (reader.string) {
                "go_premium_variant" -> goPremiumVariant = GoPremiumVariant(JsonUtils.nextString(reader))
                else -> reader.next()
            }
        }
        reader.skipObject()
        goPremiumVariant
    },
    category = "Home Screen",
    requiresRestart = false,
    runtimeConfigurable = true
) {
    init {
        // Runs once, on first access to this object, so the property is registered with Properties
        // only after something touches it.
        Properties.register(this)
    }
}
