/*
 * Holds one storage space entry for display: a byte count, its formatted text, a label and a
 * color.
 */
package com.jallevo.ui.account

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import com.jallevo.utils.SizeConversionUtils

@Stable
internal data class SpaceData constructor(
    val bytes: Long,
    val valueLabel: String = SizeConversionUtils.processSpaceText(bytes),
    val label: String,
    val color: Color,
)
