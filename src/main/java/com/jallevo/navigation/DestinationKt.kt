/*
 * Provides factory functions that create DefaultDestination instances, plus helpers for building
 * the placeholder route and checking that an argument is registered.
 */
package com.jallevo.navigation

fun Destination(name: String, vararg arguments: Argument<*>): Destination {
    return DefaultDestination(name, arguments.asList())
}

fun Destination(name: String, arguments: Collection<Argument<*>> = emptyList()): Destination {
    return DefaultDestination(name, arguments)
}

/**
 * For example, "user" with arguments id and mode gives "user?id={id}&mode={mode}", and no
 * arguments gives just "user".
 */
internal fun Destination.buildRouteWithPlaceholders(): String {
    return if (arguments.isEmpty()) {
        name
    } else {
        buildString {
            append(name)
            append('?')
            arguments.forEachIndexed { index, argument ->
                append(argument.name)
                append('=')
                append('{')
                append(argument.name)
                append('}')
                if (index < arguments.size - 1) {
                    append('&')
                }
            }
        }
    }
}

/**
 * Throws IllegalArgumentException for an argument not registered under this destination, and
 * returns the receiver so calls can be chained.
 */
fun Destination.requireContains(argument: Argument<*>): Destination {
    require(argument in this) {
        "Unknown or unregistered argument [$argument] with name \"${argument.name}\" for route \"${route}\"."
    }
    return this
}
