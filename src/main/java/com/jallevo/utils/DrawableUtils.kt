/*
 * Resolves a color resource and applies it to the drawable as a blend-mode color filter.
 */
package com.jallevo.utils

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

fun Drawable.setBlendModeColorFilter(
    @ColorRes colorResId: Int,
    resources: Resources,
    blendMode: BlendModeCompat = BlendModeCompat.SRC_ATOP
) {
    // The null theme resolves the color without theme attributes; the default SRC_ATOP keeps the
    // drawable's alpha and recolors its pixels.
    val color = ResourcesCompat.getColor(resources, colorResId, null)
    colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, blendMode)
}
