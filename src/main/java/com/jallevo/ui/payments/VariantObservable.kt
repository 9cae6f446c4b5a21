/*
 * A property delegate for a banner's variant that ignores assignments equal to the current value
 * and has the banner re-inflate after each accepted change.
 */
package com.jallevo.ui.payments

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class VariantObservable(
    initialValue: UpgradeToPremiumBannerVariant,
    private val banner: UpgradeToPremiumBanner,
) : ObservableProperty<UpgradeToPremiumBannerVariant>(
    initialValue = initialValue,
) {
    override fun beforeChange(
        property: KProperty<*>,
        oldValue: UpgradeToPremiumBannerVariant,
        newValue: UpgradeToPremiumBannerVariant,
    ): Boolean {
        // Returning false keeps the old value and skips afterChange, so no inflation happens.
        return oldValue != newValue
    }

    override fun afterChange(
        property: KProperty<*>,
        oldValue: UpgradeToPremiumBannerVariant,
        newValue: UpgradeToPremiumBannerVariant,
    ) {
        banner.displayVariant(newValue)
    }
}
