/*
 * Reports whether to suggest turning off battery optimization: true only when media auto-upload is
 * enabled and the app is still optimized. The optimization check runs once each time the flow is
 * collected, then is paired with the upload configuration stream.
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

internal fun buildBatteryOptimizationSuggestionProvider(
    context: Context,
    manager: AutoUploadManager,
    scope: CoroutineScope,
): StateProvider<Boolean> {
    val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
    // Suggest disabling battery optimizations only while the app is still subject to them.
    val suggestionFlow = flow<Boolean> {
        emit(
            withContext(Dispatchers.IO) {
                // The system query runs on the IO dispatcher, so collectors do not block their own
                // thread on it.
                !powerManager.isIgnoringBatteryOptimizations(context.packageName)
            },
        )
    }
    // combine emits only after both sources have emitted once, and later configuration changes
    // reuse the single suggestion value.
    return combine(manager.autoUploadConfiguration, suggestionFlow) { config, suggestion ->
        config to suggestion
    }.map {
        it.first.mediaUploadEnabled && it.second
    }.asStateProvider(scope, SharingStarted.WhileSubscribed(), false)
}
