/*
 * Holds a drawn width and height plus an origin point, all as floats.
 */
package com.jallevo.ui.explore.faces

internal data class FaceAvatarGeometry(
    val drawnWidth: Float,
    val drawnHeight: Float,
    val originX: Float,
    val originY: Float
)
