/*
 * Navigation argument descriptions: a name and NavType, either optional with a default value or
 * required.
 */
package com.jallevo.navigation

import androidx.navigation.NavType

sealed interface Argument<T> {
    val name: String

    val navType: NavType<T>

    interface Optional<T> : Argument<T> {
        val defaultValue: T

        val hasDefaultValue: Boolean
    }

    interface Required<T> : Argument<T>
}
