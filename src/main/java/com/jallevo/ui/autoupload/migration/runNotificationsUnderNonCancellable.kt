/*
 * Runs a notification action under NonCancellable and then inside the given execution context.
 */
package com.jallevo.ui.autoupload.migration

import com.jallevo.utils.service.ServiceScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

private suspend fun ServiceScope<MediaUploadMigrationService>.runNotificationsUnderNonCancellable(
    executionContext: CoroutineContext,
    notificationsAction: suspend () -> Unit
) {
    // Entering NonCancellable first means cancelling the caller's job does not, by that alone,
    // stop the action before it finishes.
    return withContext(NonCancellable) {
        runNotificationsInContext(executionContext, notificationsAction)
    }
}
