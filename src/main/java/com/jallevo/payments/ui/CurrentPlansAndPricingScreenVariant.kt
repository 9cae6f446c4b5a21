/*
 * Declares the payments feature property that picks the plans and pricing screen variant. It is
 * stored as a JSON object whose "screen_variant" string becomes a PlansAndPricingScreenVariant and
 * is written back from its key. The object registers itself when it is first initialized.
 */
package com.jallevo.payments.ui

import com.jallevo.features.Properties
import com.jallevo.features.Properties.register
import com.jallevo.features.Property
import com.jallevo.utils.JsonUtils

object CurrentPlansAndPricingScreenVariant :
    Property<PlansAndPricingScreenVariant> by Properties.property(
        name = "plans_and_pricing_screen_variant",
        description = """
            Controls which variant of the plans and pricing screen is used.
            Possible values are: `with_buttons`, `with_cards`
        """.trimIndent(),
        module = "payments",
        default = PlansAndPricingScreenVariant.WITH_BUTTONS,
        fromJson = { reader ->
            var variant = PlansAndPricingScreenVariant.WITH_BUTTONS
            JsonUtils.beginObject(reader)
            while (JsonUtils.hasMoreKeys(reader)) {
                // Keys other than "screen_variant" are skipped. If that key is absent, the result
                // stays WITH_BUTTONS, the same as the default.
                when (reader.nextName()) {
                    "screen_variant" -> {
                        // If "screen_variant" appears more than once, the last value read wins.
                        variant = PlansAndPricingScreenVariant(JsonUtils.nextString(reader))
                    }

                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            variant
        },
        toJson = { writer, value ->
            writer.beginObject()
            writer.name("screen_variant").value(value.key)
            writer.endObject()
        },
        hidden = false,
        sync = true,
    ) {
    init {
        register()
    }
}
