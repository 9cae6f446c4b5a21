package com.jallevo.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The helpers of FlowUtils.kt in the form its callers use: FlowUtils.invokeOnCompletion(scope) { }
 * from Kotlin and Java alike.
 */
object FlowUtils {

    @JvmStatic
    fun invokeOnCompletion(scope: CoroutineScope, handler: (cause: Throwable?) -> Unit): DisposableHandle =
        scope.invokeOnCompletion(handler)

    @JvmStatic
    fun <T> distinct(flow: Flow<T>): Flow<T> = flow.distinct()

    @JvmStatic
    fun <T> compareAndSet(flow: MutableStateFlow<T>, expected: (T) -> Boolean, update: T): Boolean =
        flow.compareAndSet(expected, update)
}
