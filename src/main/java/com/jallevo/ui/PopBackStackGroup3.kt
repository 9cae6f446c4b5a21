/*
 * Invokes the supplied popBackStack callback once and drops its Boolean result.
 */
package com.jallevo.ui

internal fun popBackStackGroup3(popBackStack: () -> Boolean) {
    popBackStack.invoke()
}
