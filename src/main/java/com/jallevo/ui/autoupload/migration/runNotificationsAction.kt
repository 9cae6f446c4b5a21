/*
 * Invokes the given suspend action directly and returns when it finishes.
 */
package com.jallevo.ui.autoupload.migration

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.runNotificationsAction(notificationsAction: suspend () -> Unit) {
    return notificationsAction()
}
