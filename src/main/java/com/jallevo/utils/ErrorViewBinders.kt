package com.jallevo.utils

/**
 * Binds an [ErrorAdapter] to views: an error goes to the views in order until one shows it.
 */
object ErrorViewBinders {

    @JvmStatic
    fun <T> bindTo(adapter: ErrorAdapter<in T>, vararg views: T): ErrorViewBinder {
        return object : ErrorViewBinder {
            override fun bindError(error: Throwable, args: Map<String, Any?>): Boolean {
                return views.any { adapter.onError(it, error, args) }
            }
        }
    }

    @JvmStatic
    @JvmName("bindToAll")
    fun <T> bindTo(adapter: ErrorAdapter<in T>, views: Array<out T>): ErrorViewBinder = bindTo(adapter, *views)
}

fun <T> ErrorAdapter<in T>.bindTo(vararg views: T): ErrorViewBinder = ErrorViewBinders.bindTo(this, *views)
