/*
 * Holds a group label's text together with its vertical position in pixels.
 */
package com.jallevo.ui.gallery

internal data class StaticGroupLabel(
    val yPx: Float,
    val text: String,
)
