/*
 * Extension helpers for activities and result launchers. They turn the window's pixel bounds into
 * a size class, read intent extras lazily, and launch intents with failure handling, either
 * passing the error to a callback or trying fallback actions in order.
 */
package com.jallevo.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.window.core.layout.WindowSizeClass
import androidx.core.app.ActivityOptionsCompat
import androidx.window.layout.WindowMetricsCalculator

/**
 * Pixel bounds are divided by density to get dp, e.g. 1080 px at density 2.625 is about 411 dp.
 */
inline fun Activity.calculateWindowSizeClass(): WindowSizeClass {
    val metrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this)
    val widthDp = metrics.bounds.width() / resources.displayMetrics.density
    val heightDp = metrics.bounds.height() / resources.displayMetrics.density
    return WindowSizeClass.compute(widthDp, heightDp)
}

/**
 * The factory runs once, on first access, and gets Bundle.EMPTY when the intent has no extras; the
 * lazy is not synchronized.
 */
inline fun <reified T> Activity.intentExtra(crossinline factory: (extras: Bundle) -> T): Lazy<T> {
    return lazy(LazyThreadSafetyMode.NONE) {
        factory(intent.extras ?: Bundle.EMPTY)
    }
}

inline fun <reified I> ActivityResultLauncher<I>.launchOrElse(
    input: I,
    options: ActivityOptionsCompat? = null,
    crossinline  action : (Throwable) -> Unit
){
    // Any throwable from launch is handed to action instead of propagating.
    runCatching { launch(input, options) }.onFailure(action)
}

internal fun ActivityResultLauncher<Intent>.attemptToLaunch(
    actions: Array<String>,
    mutate: Intent.() -> Intent = { this },
    onActivityNotFound: () -> Unit,
) {
    // Actions are tried in order, and return exits the whole function after the first successful
    // launch. Only ActivityNotFoundException is caught, so onActivityNotFound runs once every
    // action has failed, and never for an empty array.
    actions.forEachIndexed { index, action ->
        try {
            launch(mutate(Intent(action)))
            return
        } catch (e: ActivityNotFoundException) {
            if (index == actions.lastIndex) {
                onActivityNotFound()
            }
        }
    }
}

internal fun ActivityResultLauncher<Intent>.attemptToPromptIgnoreBatteryOptimizations(
    context: Context,
    onActivityNotFound: () -> Unit,
) {
    attemptToLaunch(
        arrayOf(
            Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
            Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS,
            Settings.ACTION_SETTINGS
        ),
        mutate = {
            when (action) {
                // Only the direct request action gets this app's package URI; the fallback
                // settings screens are launched unchanged.
                Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS -> {
                    setData(Uri.parse("package:${context.packageName}"))
                }
                else -> this
            }
        },
        onActivityNotFound
    )
}
