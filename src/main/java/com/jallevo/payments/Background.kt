/*
 * Holds a background read from the named parameters. Color is required, while image and gradient
 * default to null.
 */
package com.jallevo.payments

import com.jallevo.networking.serialization.ParameterValue

data class Background(
    @ParameterValue("color")
    val color: Color,
    @ParameterValue("image")
    val image: Image? = null,
    @ParameterValue("gradient")
    val gradient: Gradient? = null,
)
