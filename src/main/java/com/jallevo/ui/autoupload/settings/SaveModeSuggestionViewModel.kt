/*
 * Yields true only when the auto-upload configuration has media upload enabled and the device
 * reported power save mode at collection time; the result is shared in the given scope as a state
 * that starts as false.
 */
package com.jallevo.ui.autoupload.settings

import android.content.Context
import android.os.PowerManager
import com.jallevo.autoupload.AutoUploadManager
import com.jallevo.utils.StateProvider
import com.jallevo.utils.asStateProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

internal fun buildSaveModeSuggestionProvider(
    context: Context,
    manager: AutoUploadManager,
    scope: CoroutineScope
): StateProvider<Boolean> {
    val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
    val suggestionFlow = flow {
        // Read once per collection on the IO dispatcher, so later power save changes show only
        // after the flow is collected again.
        val displaySuggestion = withContext(Dispatchers.IO) { powerManager.isPowerSaveMode }
        emit(displaySuggestion)
    }

    return combine(manager.autoUploadConfiguration, suggestionFlow) { config, suggestion ->
        config to suggestion
    }.map { (config, suggestion) -> config.mediaUploadEnabled && suggestion }
        .asStateProvider(scope, SharingStarted.WhileSubscribed(), false)
}
