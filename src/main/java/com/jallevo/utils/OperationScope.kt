/*
 * Contract for a closeable scope that tracks items. Items are started with an optional callback
 * taking a status and a result, committed with an optional action, and ended or aborted.
 */
package com.jallevo.utils

import java.io.Closeable

interface OperationScope : Closeable {
    val status: OperationStatus

    val isActive: Boolean
        get() = status == OperationStatus.ACTIVE

    val parent: OperationScope?

    fun <T> start(item: T, closeAction: ((T, OperationStatus, Any?) -> Unit)? = null)

    fun <T> commit(item: T, action: ((T) -> Any?)? = null)

    fun addTo(scope: OperationScope)

    fun <T> contains(item: T): Boolean

    fun end()

    fun abort()

    fun <T> abort(item: T)

    override fun close()
}
