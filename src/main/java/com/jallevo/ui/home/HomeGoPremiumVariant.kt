/*
 * Declares the feature property that picks the home screen's go-premium variant, stored as an
 * object holding one go_premium_variant key. writeValue writes the variant's key, and readValue
 * scans the object for that same key. The object registers itself when it is first initialized.
 */
package com.jallevo.ui.home

import com.jallevo.features.Property
import com.jallevo.features.property
import com.jallevo.features.register
import com.jallevo.utils.beginObject
import com.jallevo.utils.hasMoreKeys
import com.jallevo.utils.nextString

object HomeGoPremiumVariant : Property<GoPremiumVariant> by property(
    id = "home_go_premium_variant",
    description = """
        Controls which variant of home screen's go premium initializers is used.
        Possible values are: `toolbar_icon`, `card`
    """.trimIndent(),
    group = "Home Screen",
    defaultValue = GoPremiumVariant.Card,
    readValue = {
        var selectedVariant = GoPremiumVariant.ToolbarIcon
        it.beginObject()
        while (it.hasMoreKeys()) {
            // The matching key is parsed through GoPremiumVariant.Companion, and other keys are
            // skipped. If the key is missing, the result is ToolbarIcon rather than the Card
            // default.
            if (it.string == "go_premium_variant") {
                selectedVariant = GoPremiumVariant.Companion(it.nextString())
            } else {
                it.next()
            }
        }
        // hasMoreKeys has consumed the object's end.
        return@property selectedVariant
    },
    writeValue = { writer, variant ->
        writer.writeStartObject()
        writer.write("go_premium_variant", variant.key)
        writer.writeEnd()
    },
    stable = true) {
    init {
        register(this)
    }
}
