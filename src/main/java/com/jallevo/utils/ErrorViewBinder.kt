/*
 * Defines a binder that reports whether it handled an error, plus a combinator that tries several
 * binders in order.
 */
package com.jallevo.utils

interface ErrorViewBinder {
    fun bindError(error: Throwable, args: Map<String, Any?> = emptyMap()): Boolean

    companion object {
        @JvmStatic
        fun of(vararg adapters: ErrorViewBinder): ErrorViewBinder {
            return object : ErrorViewBinder {
                override fun bindError(error: Throwable, args: Map<String, Any?>): Boolean {
                    // firstOrNull stops at the first binder that returns true, so later binders
                    // are never called; with no binders the result is false.
                    return adapters.firstOrNull { it.bindError(error, args) } != null
                }
            }
        }
    }
}
