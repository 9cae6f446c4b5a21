/*
 * Wraps a one-time power save check in a flow and shares it on the given scope.
 */
package com.jallevo.ui

import android.app.Application
import android.content.Context
import android.os.PowerManager
import com.jallevo.StateProvider
import com.jallevo.asStateProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

// Emits once whether the device is currently in power save mode.
internal fun buildSaveModeSuggestionProvider(
    application: Application,
    coroutineScope: CoroutineScope
): StateProvider<Boolean> {
    // The cast expects the platform to return a PowerManager for POWER_SERVICE.
    val powerManager = application.getSystemService(Context.POWER_SERVICE) as PowerManager
    // The flow is cold, so the check runs when sharing starts and not when this function is
    // called.
    return flow {
        // The query runs on Dispatchers.Default, off the calling thread.
        val displaySuggestion = withContext(Dispatchers.Default) {
            powerManager.isPowerSaveMode
        }
        emit(displaySuggestion)
    }.asStateProvider(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        false
    )
}
