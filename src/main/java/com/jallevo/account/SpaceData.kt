/*
 * Describes one coloured, labelled storage amount, and by default formats its byte count as the
 * value label.
 */
package com.jallevo.account

import androidx.compose.ui.graphics.Color
import com.jallevo.utils.SizeConversionUtils

internal data class SpaceData(
    val bytes: Long,
    val valueLabel: String = SizeConversionUtils.processSpaceText(bytes),
    val label: String,
    val color: Color,
)
