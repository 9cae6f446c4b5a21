/*
 * Invokes the given launchAction callback once, on the caller's thread.
 */
package com.jallevo.ui

internal fun runLaunchActionGroup3(launchAction: () -> Unit) {
    launchAction.invoke()
}
