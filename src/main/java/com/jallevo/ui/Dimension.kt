package com.jallevo.ui

import androidx.compose.ui.unit.Dp

/**
 * A requested size of a home section element: an exact [Dp] value, a fraction of the parent, or
 * left to the section's default.
 */
sealed interface Dimension {

    @JvmInline
    value class Exact(val value: Dp) : Dimension

    @JvmInline
    value class Relative(val fraction: Float) : Dimension {
        /** The fraction, under the name that callers read. */
        val value: Float get() = fraction
    }

    data object Unspecified : Dimension
}
