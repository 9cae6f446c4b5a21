/*
 * Turns a registered route into a concrete route string by collecting values through a builder,
 * checking them against the registered arguments and appending them as query parameters.
 */
package com.jallevo.navigation

internal data class DefaultRouteSpec(
    override val route: String,
    override val arguments: List<Argument<*>>
) : RouteSpec {

    private val argumentsMap: Map<String, Argument<*>> by lazy {
        arguments.associateBy { it.name }
    }

    private val requiredArguments: Set<Argument<*>> by lazy {
        arguments.filter { it.required }.toSet()
    }

    override val argumentNames: Set<String>
        get() = argumentsMap.keys


    override fun withArguments(builder: RouteSpec.ArgumentsProvider.() -> Unit): String {
        if (arguments.isEmpty()) {
            throw IllegalStateException("Route '$route' does not have any registered arguments.")
        }
        val argumentsProvider = ArgumentsProvider()
        argumentsProvider.builder()
        val params = argumentsProvider.args

        // Presence is checked by key only, so a required argument set to null still passes.
        for (arg in requiredArguments) {
            if (arg !in params.keys) {
                throw IllegalArgumentException("Parameter \"$arg\" is required")
            }
        }

        val sb = StringBuilder()
        sb.append(route).append("?")

        // Entries keep insertion order: route "detail" with id=5 then mode=x gives
        // "detail?id=5&mode=x", and an empty builder gives "detail?".
        params.entries.forEachIndexed { index, entry ->
            val key = entry.key
            val value = entry.value

            // Matching by name and then by equality rejects an argument that shares a name but
            // differs in type or default.
            if (argumentsMap[key.name] != key) {
                throw IllegalStateException("Unknown key \"$key\" for route \"$route\".")
            }
            sb
                .append(key.name)
                .append('=')
                .append((key as DefaultArgument<*>).toUrlParameter(value))

            if (index + 1 < params.size) {
                sb.append('&')
            }
        }

        return sb.toString()
    }

    class ArgumentsProvider : RouteSpec.ArgumentsProvider {
        var hasArgs: Boolean = false

        val args: MutableMap<Argument<*>, Any?> by lazy { mutableMapOf() }
        override fun <T> set(argument: Argument<T>, value: T) {
            hasArgs = true
            // Setting the same argument twice keeps only the last value.
            args[argument] = value
        }
    }
}
