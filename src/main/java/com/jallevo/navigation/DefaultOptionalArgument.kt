/*
 * Holds an optional navigation argument whose default value may be absent. A private sentinel
 * object marks "no default", which keeps that case separate from a default of null.
 */
package com.jallevo.navigation

import androidx.navigation.NavType

@PublishedApi
internal data class DefaultOptionalArgument<T>(
    override val name: String,
    override val navType: NavType<T>,
    private val defaultOrNone: Any? = NoDefaultValue
) : Argument.Optional<T> {

    /**
     * The identity comparison means an explicit null default still counts as having a default.
     */
    override val hasDefaultValue: Boolean = defaultOrNone !== NoDefaultValue

    @Suppress("UNCHECKED_CAST")
    override val defaultValue: T
        get() {
            // Throws IllegalStateException when no default was supplied, so check hasDefaultValue
            // first.
            check(hasDefaultValue) { "No default value supplied." }
            return defaultOrNone as T
        }

    override fun toString(): String = buildString {
        append("Argument.Optional(")
        append("name='$name'")
        append(", navType=$navType")
        if (hasDefaultValue) {
            append(", default=${defaultValue}")
        }
        append(")")
    }

    companion object {
        private val NoDefaultValue = Any()
    }
}
