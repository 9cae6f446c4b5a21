/*
 * Pairs a GradientType for the light theme with one for the dark.
 */
package com.jallevo.payments

import com.jallevo.networking.serialization.ParameterValue

public data class Orientation(
    @ParameterValue(value = "light") val lightTheme: GradientType,
    @ParameterValue(value = "dark") val darkTheme: GradientType
)
