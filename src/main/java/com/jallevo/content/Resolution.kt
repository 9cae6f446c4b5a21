package com.jallevo.content

import java.io.Serializable

/**
 * A width and a height in pixels, written as "WIDTHxHEIGHT" by [ResolutionTypeAdapter].
 */
data class Resolution(
    val width: Int,
    val height: Int
) : Serializable
