/*
 * Holds a required navigation argument, with a toString that shows its name and nullability but
 * not its NavType.
 */
package com.jallevo.navigation

import androidx.navigation.NavType

@PublishedApi
internal data class DefaultRequiredArgument<T>(
    override val name: String,
    override val navType: NavType<T>
) : Argument.Required<T> {
    override fun toString(): String = buildString {
        append("Argument.Required(")
        append("name='$name'")
        append(", nullable=${isNullable}")
        append(")")
    }
}
