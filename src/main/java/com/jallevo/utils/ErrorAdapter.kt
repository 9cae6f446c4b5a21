/*
 * Routes an error to one of two abstract handlers, depending on whether it counts as a network
 * error. A shared default adapter forwards both cases to ErrorDisplayView.displayError with
 * different codes. Generic factories either hand that default out or combine several adapters.
 */
package com.jallevo.utils

import com.jallevo.base.views.ErrorDisplayView

abstract class ErrorAdapter<T> {

    @JvmOverloads
    fun onError(
        target: T,
        error: Throwable,
        args: Map<String, *> = emptyMap<String, Any?>()
    ): Boolean {
        // Only the error itself and its direct cause are checked; a network error nested two
        // levels deep, such as inside cause.cause, takes the general path.
        if (error.isNetworkError() || error.cause?.isNetworkError() == true) {
            return onHandleNoNetworkError(target, error, args)
        }

        return onHandleGeneralError(target, error, args)
    }

    abstract fun onHandleNoNetworkError(
        target: T,
        error: Throwable,
        args: Map<String, *>
    ): Boolean

    abstract fun onHandleGeneralError(
        target: T,
        error: Throwable,
        args: Map<String, *>
    ): Boolean

    companion object {
        private val DEFAULT: ErrorAdapter<ErrorDisplayView> =
            object : ErrorAdapter<ErrorDisplayView>() {
                override fun onHandleNoNetworkError(
                    view: ErrorDisplayView,
                    error: Throwable,
                    args: Map<String, *>
                ): Boolean {
                    return view.displayError(2, args)
                }

                override fun onHandleGeneralError(
                    view: ErrorDisplayView,
                    error: Throwable,
                    args: Map<String, *>
                ): Boolean {
                    return view.displayError(1, args)
                }
            }

        @JvmStatic
        fun <T : ErrorDisplayView> default(): ErrorAdapter<T> {
            // The unchecked cast holds because DEFAULT only calls ErrorDisplayView members, and
            // every T is a subtype of that.
            return DEFAULT as ErrorAdapter<T>
        }

        @JvmStatic
        fun <T> of(vararg adapters: ErrorAdapter<in T>): ErrorAdapter<T> {
            return CompositeErrorAdapter(*adapters)
        }

    }
}
