/*
 * A two-colour gradient whose fields are tagged with the parameter names orientation, start and
 * end.
 */
package com.jallevo.payments

import com.jallevo.networking.serialization.ParameterValue

data class Gradient(
    @ParameterValue("orientation")
    val orientation: Orientation,
    @ParameterValue("start")
    val startColor: Color,
    @ParameterValue("end")
    val endColor: Color,
)
