/*
 * Registers a feature property, changeable at runtime, that chooses the banner variant. It stores
 * the variant's key string and restores it by matching that string against every enum value.
 */
package com.jallevo.ui.payments

import com.jallevo.features.Property
import com.jallevo.features.property
import com.jallevo.features.register
import com.jallevo.utils.nextString

object CurrentUpgradeBannerVariant : Property<UpgradeToPremiumBannerVariant> by property(
    id = "upgrade_to_premium_banner_variant",
    description = "Controls the which variant of the upgrade to premium banner is shown. \n" +
            "Possible values are: `without_button`, `with_button`.",
    defaultValue = UpgradeToPremiumBannerVariant.WITH_BUTTON,
    { reader ->
        val key = reader.nextString()
        /**
         * first throws NoSuchElementException when the stored string matches no variant key.
         */
        UpgradeToPremiumBannerVariant.values().first {
            it.key == key
        }
    },
    { writer, value ->
        writer.write(value.key)
    },
    category = "payments",
    constant = false
) {
    init {
        register()
    }
}
