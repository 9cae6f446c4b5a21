package com.jallevo.ui.autoupload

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
             * A missing "screen_variant" key leaves the variant at Baseline, the same as the
             * default.
             */
            var variant = AutoUploadSplashSettingsVariant.Baseline
            while (JsonUtils.hasMoreKeys(it)) {
                // Unknown keys are skipped, so extra fields in the object don't fail the parse.
                when (it.nextName()) {
                    "screen_variant" -> variant = AutoUploadSplashSettingsVariant(JsonUtils.nextString(it))
                    else -> it.skipValue()
                }
            }
            it.endObject()
            variant
        },
        { writer, variant ->
            writer.beginObject()
            // Same key the reader expects.
            writer.name("screen_variant").value(variant.key)
            writer.endObject()
        },
        "Automatic Upload Intro",
        persistent = false,
        visible = true
    ) {

    init {
        Properties.register(this)
    }
}
