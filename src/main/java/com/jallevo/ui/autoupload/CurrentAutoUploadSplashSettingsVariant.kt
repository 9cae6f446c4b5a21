/*
 * Declares a registered property that chooses which auto upload splash settings screen variant is
 * shown, with baseline as the default. Its parser reads a JSON object, keeps the `screen_variant`
 * string and skips the value of every other key. Its writer emits an object holding only that one
 * key.
 */
package com.jallevo.ui.autoupload

import javax.json.stream.JsonParser
import com.jallevo.features.Properties
import com.jallevo.features.Property
import com.jallevo.utils.JsonUtils

object CurrentAutoUploadSplashSettingsVariant : Property<AutoUploadSplashSettingsVariant> by
    Properties.property<AutoUploadSplashSettingsVariant>(
        "auto_upload_splash_settings_variant",
        "Controls which variant of the auto upload splash settings screen is used.\n" +
                "Possible values are: `baseline`, `with_settings_icon`",
        AutoUploadSplashSettingsVariant.Baseline,
        {
            JsonUtils.beginObject(it)
            /**
             * If the object has no `screen_variant` key, the baseline default is returned; a
             * repeated key keeps the last value.
             */
            var variant = AutoUploadSplashSettingsVariant.Baseline
            while (JsonUtils.hasMoreKeys(it)) {
                when (it.string) {
                    "screen_variant" -> variant = AutoUploadSplashSettingsVariant(JsonUtils.nextString(it))
                    else -> when (it.next()) {
                        // For unknown keys, nested arrays and objects are skipped whole so the
                        // loop resumes at this object's next key; a scalar value is consumed by
                        // next() alone.
                        JsonParser.Event.START_ARRAY -> it.skipArray()
                        JsonParser.Event.START_OBJECT -> it.skipObject()
                        else -> Unit
                    }
                }
            }
            // hasMoreKeys has consumed the object's end.
            variant
        },
        { writer, variant ->
            writer.writeStartObject()
            writer.write("screen_variant", variant.key)
            writer.writeEnd()
        },
        "Automatic Upload Intro",
        constant = false
    ) {

    init {
        // Registration runs when the object is first accessed, because Kotlin initializes objects
        // lazily.
        Properties.register(this)
    }
}
