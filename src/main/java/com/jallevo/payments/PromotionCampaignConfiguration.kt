/*
 * Describes one promotion campaign: its billing product, start time, optional end time, screen
 * configuration and optional card configuration.
 */
package com.jallevo.payments

import java.util.Date

data class PromotionCampaignConfiguration(
    val promotionId: String,
    val promotionLabel: String,
    val product: GooglePlayBillingProduct,
    val startTime: Date,
    val endTime: Date? = null,
    val promotionScreenConfiguration: PromotionScreenConfiguration,
    val promotionCardConfiguration: PromotionCardConfiguration? = null,
)
