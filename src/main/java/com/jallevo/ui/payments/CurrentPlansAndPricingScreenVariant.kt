/*
 * Declares a remotely configurable, non-constant feature property that selects the plans and
 * pricing screen variant, with WITH_BUTTONS as the default. It is stored as an object holding a
 * single "screen_variant" key. The writer emits that key from variant.key, and the reader reads
 * the same shape back.
 */
package com.jallevo.ui.payments

import com.jallevo.features.Property
import com.jallevo.features.property
import com.jallevo.features.register
import com.jallevo.utils.beginObject
import com.jallevo.utils.hasMoreKeys
import com.jallevo.utils.nextString

public object CurrentPlansAndPricingScreenVariant : Property<PlansAndPricingScreenVariant> by property(
    id = "plans_and_pricing_screen_variant",
    description = "Controls which variant of the plans and pricing screen is used.\n" +
            "Possible values are: `with_buttons`, `with_cards`",
    defaultValue = PlansAndPricingScreenVariant.WITH_BUTTONS,
    reader = { reader ->
        var value: PlansAndPricingScreenVariant = PlansAndPricingScreenVariant.WITH_BUTTONS

        reader.beginObject()
        while (reader.hasMoreKeys()) {
            // Any other key is passed to reader.next() and leaves the value unchanged. If there is
            // no screen_variant key, the result stays WITH_BUTTONS, and if the key repeats, the
            // last one read wins.
            when (reader.string) {
                "screen_variant" -> {
                    value = PlansAndPricingScreenVariant.invoke(reader.nextString())
                }

                else -> reader.next()
            }
        }
        reader.skipObject()
        value
    },
    writer = { writer, variant ->
        writer.writeStartObject()
        writer.writeKey("screen_variant")
            .write(variant.key)
        writer.writeEnd()
    },
    category = "payments",
    constant = false,
    remotelyConfigurable = true
) {
    init {
        // Because this runs in the object's initializer, the property is registered the first time
        // CurrentPlansAndPricingScreenVariant is accessed.
        register()
    }
}
