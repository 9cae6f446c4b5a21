/*
 * Runs a suspending notifications action in the coroutine context of a MediaScanService scope and
 * returns once the action finishes.
 */
package com.jallevo.ui.autoupload

import com.jallevo.utils.service.ServiceScope
import kotlinx.coroutines.withContext

internal suspend fun runMediaScanServiceNotifications(
    scope: ServiceScope<MediaScanService>,
    notificationsAction: suspend () -> Unit,
) {
    withContext(scope.coroutineContext) {
        notificationsAction()
    }
}
