/*
 * Maps any object to an optional name, and offers a default adapter plus a way to chain several
 * adapters into one.
 */
package com.jallevo.tracking

fun interface EventOriginAdapter {

    operator fun invoke(target: Any): String?

    companion object
}

val EventOriginAdapter.Companion.default: EventOriginAdapter
    get() = DefaultOriginAdapter.INSTANCE

fun EventOriginAdapter.Companion.of(vararg adapters: EventOriginAdapter): EventOriginAdapter =
    EventOriginAdapter { target ->
        for (adapter in adapters) {
            val screenName = adapter(target)
            // The first non-null answer wins and later adapters are not called; if every adapter
            // returns null, or none are given, the chain gives null.
            if (screenName != null) {
                return@EventOriginAdapter screenName
            }
        }
        null
    }
