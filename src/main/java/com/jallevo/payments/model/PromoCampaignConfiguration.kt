/*
 * Holds one promotion's id, billing product, optional notes, and a separate layout for light and
 * dark themes.
 */
package com.jallevo.payments.model

data class PromoCampaignConfiguration(
    val promotionId: String,
    val lightTheme: PromoCampaignLayoutConfiguration,
    val darkTheme: PromoCampaignLayoutConfiguration,
    val product: GooglePlayBillingProduct,
    val campaignNotes: String? = null
)
