/*
 * Declares a debug-only feature property that chooses the auto upload splash settings screen
 * variant. It is read and written as an object whose `screen_variant` entry holds the variant key,
 * and reading starts from Baseline, so an object without that entry yields Baseline.
 */
package com.jallevo.ui

import com.jallevo.features.Properties
import com.jallevo.features.Property
import com.jallevo.utils.beginObject
import com.jallevo.utils.hasMoreKeys
import com.jallevo.utils.nextString

object CurrentAutoUploadSplashSettingsVariant : Property<AutoUploadSplashSettingsVariant> by Properties.property(
    id = "auto_upload_splash_settings_variant",
    description = "Controls which variant of the auto upload splash settings screen is used.\nPossible values are: `baseline`, `with_settings_icon`",
    defaultValue = AutoUploadSplashSettingsVariant.Baseline,
    group = "Automatic Upload Intro",
    isReserved = false,
    debugOnly = true,
    deserializer = { reader ->
        reader.beginObject()
        var variant: AutoUploadSplashSettingsVariant =
            AutoUploadSplashSettingsVariant.Baseline
        while (reader.hasMoreKeys()) {
            // Each key is checked in turn: `screen_variant` is converted through
            // AutoUploadSplashSettingsVariant.invoke, and any other key is handed to
            // reader.next().
            when (reader.string) {
                "screen_variant" -> variant =
                    AutoUploadSplashSettingsVariant.invoke(reader.nextString())

                else -> reader.next()
            }
        }
        reader.skipObject()
        return@property variant
    },
    serializer = { writer, variant ->
        writer.writeStartObject()
        writer.writeKey("screen_variant").write(variant.key)
        writer.writeEnd()
    }
) {
    init {
        // Runs when the object is first accessed, which registers it with Properties.
        Properties.register(this)
    }
}
