/*
 * Describes a navigation destination by a name and a set of arguments, and turns caller-supplied
 * values into a Bundle or a concrete route string. The arguments are indexed by name, and the
 * required ones are derived from that index. buildArguments and buildRoute share one flow: obtain
 * a MapBasedArgumentsProvider, let the collector fill it, check that every required argument is
 * present, then write or serialize each provided value. The provider is recycled in a finally
 * block, so it is returned even when a check throws.
 */
package com.jallevo.navigation

import android.os.Bundle

internal class DefaultDestination(override val name: String, arguments: Collection<Argument<*>>) : Destination {

    /**
     * Built on first access; PUBLICATION lets concurrent callers compute it, but only one result
     * is kept. For example, name "detail" with arguments id and tab gives
     * "detail?id={id}&tab={tab}".
     */
    override val route by lazy(LazyThreadSafetyMode.PUBLICATION) { buildRouteWithPlaceholders() }

    /**
     * associateBy keeps the last argument for a repeated name, so duplicates collapse to one
     * entry.
     */
    private val argumentsByName: Map<String, Argument<*>>
    private val requiredArguments: Set<Argument.Required<*>> by lazy {
        argumentsByName.values
            .asSequence()
            .filterIsInstance<Argument.Required<*>>()
            .toSet()
    }

    override val arguments: Collection<Argument<*>>
        get() = argumentsByName.values

    init {
        argumentsByName = arguments.associateBy { it.name }
    }

    /**
     * Matches the registered instance under that name, so an argument with the same name but a
     * different definition returns false.
     */
    override fun contains(argument: Argument<*>): Boolean {
        return argumentsByName[argument.name] == argument
    }

    private fun Argument<*>.checkRegistered(): Argument<*> {
        require(argumentsByName[this.name] == this) {
            "Unknown or unregistered argument [$this] with name \"${this.name}\" for destination \"${this@DefaultDestination.route}\"."
        }
        return this
    }

    private fun MapBasedArgumentsProvider.checkRequiredParametersProvided(): MapBasedArgumentsProvider {
        for (required in requiredArguments) {
            require(this.contains(required)) { "Value for argument [$required] is required." }
        }
        return this
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> Argument<T>.serializeAsValueUnsafe(value: Any?): String {
        return navType.serializeAsValue(value as T)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> Argument<T>.writeUnsafe(bundle: Bundle, value: Any?) {
        write(bundle, value as T)
    }

    override fun buildArguments(collector: (ArgumentsProvider) -> Unit): Bundle {
        // The identity check spots the default collector, so no provider is obtained when the
        // caller passed nothing.
        if (collector === Destination.NoArguments) {
            require(requiredArguments.isEmpty()) { "No argument values provided for [$requiredArguments]." }
            return Bundle()
        } else if (arguments.isEmpty()) {
            return Bundle()
        }

        val provider = MapBasedArgumentsProvider.obtain()
        try {
            collector(provider)
            provider.checkRequiredParametersProvided()

            val bundle = Bundle()
            // Only the arguments the collector set are written, and any argument not registered
            // here throws IllegalArgumentException.
            provider.forEach {
                it.checkRegistered().writeUnsafe(bundle, provider[it])
            }

            return bundle
        } finally {
            MapBasedArgumentsProvider.recycle(provider)
        }
    }

    override fun buildRoute(collector: (ArgumentsProvider) -> Unit): String {
        if (collector === Destination.NoArguments) {
            require(requiredArguments.isEmpty()) { "No argument values provided for [$requiredArguments]." }
            return route
        } else if (arguments.isEmpty()) {
            return route
        } else {


            val provider = MapBasedArgumentsProvider.obtain()
            try {
                collector(provider)
                provider.checkRequiredParametersProvided()

                // Only the provided arguments appear in the query, in the provider's order; for
                // example, id=7 and tab="info" give "detail?id=7&tab=info".
                return buildString {
                    append(name)
                    append('?')
                    // Holds the index of the last pair, so no '&' follows it.
                    val last = provider.size() - 1
                    provider.forEachIndexed { index, next ->
                        val nextValue = provider[next.checkRegistered()]
                        val serializedValue = next.serializeAsValueUnsafe(nextValue)
                        append(next.name)
                        append('=')
                        append(serializedValue)
                        if (index < last) {
                            append('&')
                        }
                    }
                }
            } finally {
                MapBasedArgumentsProvider.recycle(provider)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultDestination) return false

        if (name != other.name) return false
        if (arguments != other.arguments) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + arguments.hashCode()
        return result
    }

    /**
     * Reading route here builds the lazy placeholder route if it has not been built yet.
     */
    override fun toString(): String {
        return buildString {
            append("Destination(")
            append("route='$route'")
            append(", arguments=$arguments")
            append(")")
        }
    }
}
