/*
 * Describes a button. Its label maps to the "text" parameter, alongside text and background
 * colors.
 */
package com.jallevo.payments

import com.jallevo.networking.serialization.ParameterValue

data class Button(
    @ParameterValue("text")
    val label: String,
    @ParameterValue("text_color")
    val textColor: Color,
    @ParameterValue("background_color")
    val backgroundColor: Color
)
