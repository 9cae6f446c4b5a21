/*
 * Holds a promotion screen's content, with each property bound to its parameter name through
 * ParameterValue. The placeholder code rewrites the title, subtitle, bullets, footer and button
 * through copy.
 */
package com.jallevo.payments

import com.jallevo.networking.serialization.ParameterValue

data class PromotionScreenConfiguration(
      @ParameterValue("title") val title: Label,
      @ParameterValue("subtitle") val subtitle: Label,
      @ParameterValue("background") val background: Background,
      @ParameterValue("bullets") val bullets: List<Label>,
      @ParameterValue("footer") val footer: Label?,
      @ParameterValue("button") val button: Button,
      @ParameterValue("image") val image: Image,
      // Optional, defaults to null
      @ParameterValue("timer") val timer: Timer? = null,
)
