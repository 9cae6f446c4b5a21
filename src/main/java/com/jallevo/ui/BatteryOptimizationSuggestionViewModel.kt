/*
 * Publishes one Boolean as a StateProvider in the given scope, starting at false and shared with
 * WhileSubscribed. Each run of the flow checks PowerManager once and emits a single value.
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

internal fun buildBatteryOptimizationSuggestionProvider(
    application: Application,
    coroutineScope: CoroutineScope
): StateProvider<Boolean> {
    val powerManager = application.getSystemService(Context.POWER_SERVICE) as PowerManager

    return flow {
        val isOptimized = withContext(Dispatchers.Default) {
            powerManager.isIgnoringBatteryOptimizations(application.packageName)
        }

        // isIgnoringBatteryOptimizations returns true when the app is exempt, so the negation
        // emits true only while battery optimizations still apply.
        emit(!isOptimized)
    }.asStateProvider(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        false
    )
}
