/*
 * Describes a timer between a start Date and an end Date, with its colors and border, each bound
 * to its parameter name through ParameterValue.
 */
package com.jallevo.payments

import com.jallevo.networking.serialization.ParameterValue
import java.util.Date

data class Timer(
    @ParameterValue("stime") val startTime: Date,
    @ParameterValue("etime") val endTime: Date,
    @ParameterValue("timer_color") val timerColor: Color,
    @ParameterValue("separator_color") val separatorColor: Color,
    @ParameterValue("background_color") val backgroundColor: Color,
    @ParameterValue("label_color") val labelColor: Color,
    @ParameterValue("border") val border: Border
)
