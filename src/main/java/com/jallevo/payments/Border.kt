/*
 * Pairs a border size with its color, each read from its named parameter.
 */
package com.jallevo.payments

import com.jallevo.networking.serialization.ParameterValue

data class Border(
    @ParameterValue("size")
    val size: Int,
    @ParameterValue("color")
    val color: Color
)
