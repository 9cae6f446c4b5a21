/*
 * Adapts a function to a LiveData Observer whose equality and hash come from the wrapped function.
 * Two observers wrapping the same function therefore compare equal, which matters when observers
 * are compared or removed.
 */
package com.jallevo.file.details

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T>,
    FunctionAdapter {

    override val functionDelegate: Function<*>
        get() = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: T?) {
        function(value)
    }
}
