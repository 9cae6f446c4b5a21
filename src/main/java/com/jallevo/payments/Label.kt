/*
 * Text and its colour, tagged with the parameter names text and text_color.
 */
package com.jallevo.payments

import com.jallevo.networking.serialization.ParameterValue

data class Label(
    @ParameterValue("text")
    val label: String,
    @ParameterValue("text_color")
    val textColor: Color,
)
