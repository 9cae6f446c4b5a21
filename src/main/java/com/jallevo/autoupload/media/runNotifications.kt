/*
 * Runs the given notifications action directly in the caller's coroutine, with no context switch.
 */
package com.jallevo.autoupload.media

import com.jallevo.ui.autoupload.MediaScanService

import com.jallevo.utils.service.ServiceScope

private suspend fun ServiceScope<MediaScanService>.runNotifications(
    notificationsAction: suspend () -> Unit
) {
    notificationsAction()
}
