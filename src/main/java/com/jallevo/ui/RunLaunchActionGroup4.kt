/*
 * Calls launchAction once, and any exception it throws propagates to the caller.
 */
package com.jallevo.ui

internal fun runLaunchActionGroup4(launchAction: () -> Unit) {
    launchAction.invoke()
}
