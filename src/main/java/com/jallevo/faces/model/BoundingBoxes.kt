package com.jallevo.faces.model

/**
 * Kotlin callers write BoundingBox(x = .., y = .., width = .., height = ..); it is made by
 * BoundingBox.companion.
 */
fun BoundingBox(x: Float, y: Float, width: Float, height: Float): BoundingBox =
    BoundingBox.companion.invoke(x, y, width, height)
