package com.jallevo.autoupload.media

import com.jallevo.ui.autoupload.MediaScanService

import com.jallevo.utils.service.ServiceScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

// The action is run to completion in the given context even if the caller gets cancelled.
private suspend fun ServiceScope<MediaScanService>.runNotificationsAction(
    executionContext: CoroutineContext,
    notificationsAction: suspend () -> Unit
) = withContext(NonCancellable) {
    // NonCancellable wraps this switch, so the action keeps running in executionContext after the
    // caller is cancelled.
    withContext(executionContext) {
        notificationsAction()
    }
}
