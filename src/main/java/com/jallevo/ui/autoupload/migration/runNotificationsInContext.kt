/*
 * Runs a notification action inside a given coroutine context, suspending the caller until the
 * action completes.
 */
package com.jallevo.ui.autoupload.migration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal suspend fun CoroutineScope.runNotificationsInContext(
    executionContext: CoroutineContext,
    notificationsAction: suspend () -> Unit
) {
    // withContext switches to executionContext for the action and rethrows any exception the
    // action throws.
    return withContext(executionContext) {
        runNotificationsAction(notificationsAction)
    }
}
