/*
 * Registers a feature property that picks the auto upload intro screen variant, read from and
 * written to a JSON object with a "screen_variant" entry through the javax.json streaming parser
 * and generator.
 */
package com.jallevo.ui.autoupload

import javax.json.stream.JsonParser
import com.jallevo.features.Properties
import com.jallevo.features.Property
import com.jallevo.utils.beginObject
import com.jallevo.utils.hasMoreKeys
import com.jallevo.utils.nextString

object CurrentAutoUploadSplashScreenVariant : Property<AutoUploadSplashScreenVariant> by Properties.property(
    id = "auto_upload_splash_screen_variant",
    description = "Controls which variant of the auto upload screen is used.\n" +
            "Possible values are: `baseline`, `variant_1`, `variant_2`, `variant_3`",
    defaultValue = AutoUploadSplashScreenVariant.Baseline,
    reader = { reader ->
        var variant = AutoUploadSplashScreenVariant.Baseline
        reader.beginObject()
        while (reader.hasMoreKeys()) {
            // With no matching key the Baseline default stands, and a repeated key leaves its last
            // value.
            if (reader.string == "screen_variant") {
                variant = AutoUploadSplashScreenVariant.invoke(reader.nextString())
            } else {
                // next() moves onto the unwanted key's value; arrays and objects must be skipped
                // whole, while a scalar value is fully consumed by that one event.
                when (reader.next()) {
                    JsonParser.Event.START_ARRAY -> reader.skipArray()
                    JsonParser.Event.START_OBJECT -> reader.skipObject()
                    else -> Unit
                }
            }
        }
        // hasMoreKeys has consumed the object's end.
        variant
    },
    writer = { writer, value ->
        writer.writeStartObject()
        writer.write("screen_variant", value.key)
        writer.writeEnd()
    },
    category = "Automatic Upload Intro",
    constant = false,
) {
    // Registration happens when the object is first accessed, as Kotlin runs an object's init
    // then.
    init {
        Properties.register(this)
    }
}
