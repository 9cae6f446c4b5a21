/*
 * Defines a persistent, visible feature property that picks the upgrade-to-premium banner variant,
 * stored as the variant's key string and defaulting to WITH_BUTTON.
 */
package com.jallevo.payments

import com.jallevo.features.Property
import com.jallevo.features.property
import com.jallevo.features.register
import com.jallevo.utils.JsonUtils

/**
 * The reader matches the JSON string against each variant's key; first throws
 * NoSuchElementException when no key matches.
 */
object CurrentUpgradeBannerVariant : Property<UpgradeToPremiumBannerVariant> by property(
    id = "upgrade_to_premium_banner_variant",
    group = "payments",
    defaultValue = UpgradeToPremiumBannerVariant.WITH_BUTTON,
    reader = { input ->
        val key = JsonUtils.nextString(input)
        UpgradeToPremiumBannerVariant.values().first { variant -> variant.key == key }
    },
    writer = { output, variant -> output.value(variant.key) },
    description = "Controls the which variant of the upgrade to premium banner is shown. \nPossible values are: " +
            "`without_button`, `with_button`.",
    hidden = false,
    persistent = true
) {
    init {
        // Registers the property when the object is first accessed.
        register()
    }
}
