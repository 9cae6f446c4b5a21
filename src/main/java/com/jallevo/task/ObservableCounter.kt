/*
 * Exposes an Int per value through get and through Flows for one value or a set, with the tracked
 * values as a StateFlow.
 */
package com.jallevo.task

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

public interface ObservableCounter<T> {

    public val values: StateFlow<Set<T>>

    public operator fun get(value: T): Int

    public fun monitor(value: T): Flow<Int>

    public fun monitor(values: Set<T>): Flow<Int>
}
