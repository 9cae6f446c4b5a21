/*
 * Registers a boolean feature property, off by default and remotely configurable, that when set
 * shows every marketing promotion card, including those whose plan cannot be bought.
 */
package com.jallevo.ui.payments

import com.jallevo.features.Property
import com.jallevo.features.booleanProperty
import com.jallevo.features.register

object DisplayAllMarketingPromotionCards : Property<Boolean> by
booleanProperty(
    id = "display_all_marketing_promotion_cards",
    description = "Display all marketing promotion cards even ones which plan is unavailable for buying",
    category = "payments",
    defaultValue = false,
    remotelyConfigurable = true,
    constant = false
) {
    init {
        register()
    }
}
