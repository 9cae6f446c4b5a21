/*
 * Exposes a state and an active flag as StateFlows, with start and pause.
 */
package com.jallevo.utils

import kotlinx.coroutines.flow.StateFlow

interface StateProvider<T> {
    val active: StateFlow<Boolean>

    val state: StateFlow<T>

    fun pause(): Boolean

    fun start(): Boolean
}
