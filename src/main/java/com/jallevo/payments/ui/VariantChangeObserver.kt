/*
 * A property delegate for the banner's variant. It rejects any assignment equal to the current
 * value, and on every accepted change it asks the banner to redraw with the new variant.
 */
package com.jallevo.payments.ui

import com.jallevo.payments.UpgradeToPremiumBannerVariant
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class VariantChangeObserver(
    initialValue: UpgradeToPremiumBannerVariant,
    val banner: UpgradeToPremiumBanner,
) : ObservableProperty<UpgradeToPremiumBannerVariant>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: UpgradeToPremiumBannerVariant,
        newValue: UpgradeToPremiumBannerVariant,
    ) {
        banner.displayVariant(newValue)
    }

    override fun beforeChange(
        property: KProperty<*>,
        oldValue: UpgradeToPremiumBannerVariant,
        newValue: UpgradeToPremiumBannerVariant,
    ): Boolean {
        // Returning false keeps the old value and skips afterChange, so setting the same variant
        // never re-inflates the layout.
        return oldValue != newValue
    }
}
