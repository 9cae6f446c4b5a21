/*
 * Gives a view a rounded-rectangle outline that covers its full current width and height, with
 * corners of the set radius.
 */
package com.jallevo.utils

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

internal data class RoundedCornersViewOutlineProvider(var radius: Float = 0f) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
