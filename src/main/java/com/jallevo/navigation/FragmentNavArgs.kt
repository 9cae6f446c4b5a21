/*
 * Lazily reads a navigation argument from the fragment's arguments on first access.
 */
package com.jallevo.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment

@Suppress("UNCHECKED_CAST")
fun <T> Fragment.navArg(argument: Argument<T>): Lazy<T> = lazy {
    // A null bundle, possible only for optional arguments, is replaced by an empty one.
    argument.read(navArgsBundle(argument) ?: Bundle.EMPTY) as T
}

private fun Fragment.navArgsBundle(argument: Argument<*>): Bundle? {
    return if (argument.isRequired) {
        requireArguments()
    } else {
        arguments
    }
}
