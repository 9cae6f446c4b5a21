package com.jallevo.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.jallevo.utils.ThemeUtils
import androidx.core.graphics.ColorUtils

/**
 * Default drawables used to visually highlight drag-and-drop targets.
 *
 * This is a thin wrapper around Android's [GradientDrawable] with a semi-transparent
 * background tinted with the resolved theme color.
 */
object DragHighlightDefaults {
    /**
     * Entered is more opaque than outside, so the target under the pointer stands out from other
     * targets.
     */
    private const val DRAG_ENTERED_ALPHA: Int = 128
    private const val DRAG_OUTSIDE_ALPHA: Int = 22
    /**
     * Zero width draws no outline, leaving only the tinted fill.
     */
    private const val BACKGROUND_STROKE_WIDTH: Int = 0
    /**
     * GradientDrawable takes the radius in pixels, not dp.
     */
    private const val BACKGROUND_CORNER_RADIUS: Float = 8f

    /**
     * Background used when the drag has entered the drop target.
     */
    fun dragEnteredBackgroundDrawable(
        context: Context,
        colorAttr: Int = android.R.attr.colorPrimary,
        alpha: Int = DRAG_ENTERED_ALPHA,
        strokeWidth: Int = BACKGROUND_STROKE_WIDTH,
        cornerRadius: Float = BACKGROUND_CORNER_RADIUS,
    ): Drawable {
        return GradientDrawable().apply {
            // Resolved on every call, so each new drawable follows the given context's theme. No
            // drawable is shared between calls.
            val primary = ThemeUtils.resolveColorAttribute(context, colorAttr)
            setStroke(
                strokeWidth,
                primary,
            )
            this.cornerRadius = cornerRadius
            // Only the fill is faded. A non-zero stroke uses the full theme color.
            setColor(ColorUtils.setAlphaComponent(primary, alpha))
        }
    }

    /**
     * Background used for the drop target while the drag is outside of it.
     */
    fun dragOutsideBackgroundDrawable(
        context: Context,
        colorAttr: Int = android.R.attr.colorPrimary,
        alpha: Int = DRAG_OUTSIDE_ALPHA,
        strokeWidth: Int = BACKGROUND_STROKE_WIDTH,
        cornerRadius: Float = BACKGROUND_CORNER_RADIUS,
    ): Drawable {
        return GradientDrawable().apply {
            val primary = ThemeUtils.resolveColorAttribute(context, colorAttr)
            setStroke(
                strokeWidth,
                primary,
            )
            this.cornerRadius = cornerRadius
            setColor(ColorUtils.setAlphaComponent(primary, alpha))
        }
    }
}
