/*
 * Holds a top app bar container's scroll fraction, color and height as Compose snapshot states, so
 * reads during composition are tracked and writes trigger recomposition. Callers may pass their
 * own MutableState objects, and the public properties read and write those states directly.
 * Equality compares current values, not the state objects.
 */
package com.jallevo.compose.material3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

class TopAppBarContainerState(
    scrollFraction: MutableState<Float> = mutableStateOf(0f),
    containerColor: MutableState<Color> = mutableStateOf(Color.Unspecified),
    containerHeight: MutableState<Float> = mutableStateOf(0f),
) {
    /**
     * Keeps the passed-in state objects themselves, so a write through this class is seen by
     * anyone else holding the same MutableState.
     */
    private val scrollFractionState: MutableState<Float> = scrollFraction
    private val containerColorState: MutableState<Color> = containerColor
    private val containerHeightState: MutableState<Float> = containerHeight

    var scrollFraction: Float
        get() = scrollFractionState.value
        set(value) {
            scrollFractionState.value = value
        }

    var containerColor: Color
        get() = containerColorState.value
        set(value) {
            containerColorState.value = value
        }

    var containerHeight: Float
        get() = containerHeightState.value
        set(value) {
            containerHeightState.value = value
        }

    /**
     * Two instances backed by different state objects are equal when their current values match,
     * and the result can change after any setter runs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TopAppBarContainerState

        if (scrollFraction != other.scrollFraction) return false
        if (containerColor != other.containerColor) return false
        if (containerHeight != other.containerHeight) return false

        return true
    }

    /**
     * Depends only on the class, so every instance hashes alike and the hash stays stable while
     * the mutable values change, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun toString(): String {
        return "com.jallevo.ui.TopAppBarContainerState(scrollFraction=$scrollFraction, containerColor=$containerColor, containerHeight=$containerHeight)"
    }
}
