/*
 * Calls the given popBackStack function once, and its Boolean return value is ignored.
 */
package com.jallevo.ui

internal fun popBackStackGroup4(popBackStack: () -> Boolean) {
    popBackStack.invoke()
}
