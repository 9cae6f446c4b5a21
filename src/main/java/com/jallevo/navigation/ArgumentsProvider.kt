package com.jallevo.navigation

/**
 * Receives a value per argument; storage is up to the implementation.
 */
interface ArgumentsProvider {
    infix fun <T> Argument<T>.by(value: T)

    /**
     * The same as argument by value, for callers that pass both as arguments.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("byArgument")
    fun <T> by(argument: Argument<T>, value: T) {
        argument.by(value)
    }
}
