/*
 * Adds each emitted number, as a Long, into a shared accumulator.
 */
package com.jallevo.autoupload.media

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class CountMediaEntriesCollector<T>(
    private val accumulator: Ref.ObjectRef<Any?>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The accumulator must already hold a Number, such as 0L, or the cast fails.
        accumulator.element = (accumulator.element as Number).toLong() + (value as Number).toLong()
    }
}
