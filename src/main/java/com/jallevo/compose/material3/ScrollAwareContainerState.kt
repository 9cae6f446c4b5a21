package com.jallevo.compose.material3

import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

/**
 * Represents the state of a container that is aware of scrolling.
 * Provides information about the scroll fraction, container color, and container height.
 *
 * @param scrollFraction State representing the fraction of scrolling progress within the container.
 *                       The float has a range of fraction between 0.0 and 1.0 where 0.0 represents the unscrolled
 *                       state and 1.0 the fully scrolled state.
 * @param containerColor State representing the color of the container.
 * @param containerHeight State representing the height of the container.
 */
class ScrollAwareContainerState(
    scrollFraction: State<Float> = mutableStateOf(0f),
    containerColor: State<Color> = mutableStateOf(Color.Transparent),
    containerHeight: State<Float> = mutableStateOf(0f),
) {
    /**
     * Each property reads through the given State on every access, so values follow that state
     * rather than a copy taken at construction.
     */
    val scrollFraction: Float by scrollFraction
    val containerColor: Color by containerColor
    val containerHeight: Float by containerHeight

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ScrollAwareContainerState

        // Equality compares the current values at the time of the call, so the result can change
        // as the underlying states change.
        if (scrollFraction != other.scrollFraction) return false
        if (containerColor != other.containerColor) return false
        if (containerHeight != other.containerHeight) return false

        return true
    }

    /**
     * Constant for every instance, so it stays consistent with equals even as the observed values
     * change.
     */
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun toString(): String {
        return "BottomBarContainerState(scrollFraction=${scrollFraction}, containerColor=${containerColor}, containerHeight=$containerHeight)"
    }
}
