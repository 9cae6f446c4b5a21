/*
 * Describes a destination by name, a route and its arguments, and builds a Bundle or a route from
 * the values a collector supplies.
 */
package com.jallevo.navigation

import android.os.Bundle

interface Destination {
    val name: String
    val route: String
    val arguments: Collection<Argument<*>>

    /**
     * The default NoArguments collector lets callers skip the collector; DefaultDestination
     * detects it by identity.
     */
    fun buildArguments(collector: (ArgumentsProvider) -> Unit = NoArguments): Bundle
    fun buildRoute(collector: (ArgumentsProvider) -> Unit = NoArguments): String

    operator fun contains(argument: Argument<*>): Boolean {
        return arguments.contains(argument)
    }

    companion object {
        internal val NoArguments: (ArgumentsProvider) -> Unit = { _ -> }
    }
}
