/*
 * Adapts a function into a LiveData Observer that forwards each value and bases equality on the
 * wrapped function.
 */
package com.jallevo.ui.links.details

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (t: Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Two wrappers around the same function compare equal, and hashCode below stays consistent
        // with that.
        return other is Observer<*> && (other as? FunctionAdapter)?.functionDelegate == functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }

}
