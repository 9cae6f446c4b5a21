/*
 * Describes a promotion card, with each property tagged by @ParameterValue naming its key.
 */
package com.jallevo.payments

import com.jallevo.networking.serialization.ParameterValue

/**
 * Title, subtitle, icon and background are required; button, border and timer default to null.
 */
data class PromotionCardConfiguration(
    @ParameterValue("title")
    val title: Label,

    @ParameterValue("subtitle")
    val subtitle: Label,

    @ParameterValue("icon")
    val icon: Icon,

    @ParameterValue("background")
    val background: Background,

    @ParameterValue("button")
    val button: Button? = null,

    @ParameterValue("border")
    val border: Border? = null,

    @ParameterValue("timer")
    val timer: Timer? = null
)
