package com.jallevo.ui.payments

enum class PlansAndPricingScreenVariant(val key: String) {
    WITH_BUTTONS("with_buttons"),
    WITH_CARDS("with_cards");

    companion object {
        /**
         * Scans all variants for a matching key; the first match wins. An unknown key throws; for
         * example, "grid" gives: Invalid screen variant value "grid". Valid options are
         * [with_buttons, with_cards].
         */
        operator fun invoke(key: String): PlansAndPricingScreenVariant =
            entries.firstOrNull { it.key == key }
                ?: throw IllegalArgumentException("Invalid screen variant value \"$key\". Valid options are ${entries.map { it.key }}")
    }
}
