/*
 * Maps keyed parameters such as "channelid" and "stime" onto a promotion's typed properties
 * through @ParameterValue.
 */
package com.jallevo.payments

import com.jallevo.networking.serialization.ParameterValue

import java.util.Date

/**
 * promotionId is an Int defaulting to -1, unlike the String ID of the campaign form, and endTime
 * may be null.
 */
data class PromotionConfiguration(
    @ParameterValue("channelid")
    val promotionId: Int = -1,

    @ParameterValue("label")
    val promotionLabel: String,

    @ParameterValue("product")
    val product: GooglePlayProduct,

    @ParameterValue("promo_screen")
    val promotionScreenConfiguration: PromotionScreenConfiguration,

    @ParameterValue("home_screen_card")
    val promotionCardConfiguration: PromotionCardConfiguration? = null,

    @ParameterValue("stime")
    val startTime: Date,

    @ParameterValue("etime")
    val endTime: Date? = null
)
