/*
 * Defines a debug-only feature property that selects the auto upload screen variant, stored as an
 * object with a single `screen_variant` entry. The deserializer reads that entry into a variant
 * and falls back to Baseline when it is absent, and the serializer writes it back from the
 * variant's key.
 */
package com.jallevo.ui

import com.jallevo.features.Properties
import com.jallevo.features.Property
import com.jallevo.utils.beginObject
import com.jallevo.utils.hasMoreKeys
import com.jallevo.utils.nextString

object CurrentAutoUploadSplashScreenVariant : Property<AutoUploadSplashScreenVariant> by Properties.property(
    id = "auto_upload_splash_screen_variant",
    description = "Controls which variant of the auto upload screen is used.\nPossible values are: `baseline`, `variant_1`, `variant_2`, `variant_3`",
    defaultValue = AutoUploadSplashScreenVariant.Baseline,
    group = "Automatic Upload Intro",
    isReserved = false,
    debugOnly = true,
    deserializer = { reader ->
        reader.beginObject()
        var variant: AutoUploadSplashScreenVariant =
            AutoUploadSplashScreenVariant.Baseline
        while (reader.hasMoreKeys()) {
            // Only `screen_variant` is read; any other key is passed to reader.next(), so unknown
            // entries do not change the result.
            when (reader.string) {
                "screen_variant" -> variant =
                    AutoUploadSplashScreenVariant.invoke(reader.nextString())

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
        Properties.register(this)
    }
}
