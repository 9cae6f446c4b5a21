/*
 * Runs the supplied suspending notifications action once and suspends until it finishes.
 */
package com.jallevo.ui.autoupload

internal class MediaScanServiceRunner(
    private val notificationsAction: suspend () -> Unit,
) {
    suspend fun run() {
        notificationsAction()
    }
}
