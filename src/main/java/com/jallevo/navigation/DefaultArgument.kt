/*
 * Describes one typed navigation argument, reading and writing it in a Bundle through its NavType
 * and turning values into route text with the supplied stringify function.
 */
package com.jallevo.navigation

import android.os.Bundle

import androidx.navigation.NavType

data class DefaultArgument<T>(
    override val name: String,
    override val navType: NavType<T>,
    override val default: T,
    override val nullable: Boolean,
    override val required: Boolean = false,
    private val stringify: (T) -> String) : Argument<T> {

    @Suppress("UNCHECKED_CAST")
    internal fun toUrlParameter(value: Any?): String {
        return stringify.invoke(value as T)
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun read(bundle: Bundle): T {
        // A required argument missing from the bundle fails here instead of yielding null.
        if(required && !bundle.keySet().contains(name)) {
            throw IllegalArgumentException("Argument \"$name\" is required.")
        }
        return navType.get(bundle, name) ?: (bundle.get(name) as T)
    }

    override fun write(bundle: Bundle, value: T) {
        navType.put(bundle, name, value)
    }
}
