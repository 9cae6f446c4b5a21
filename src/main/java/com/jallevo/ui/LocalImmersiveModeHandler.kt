@file:JvmName("LocalImmersiveModeHandlerKt")

package com.jallevo.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

// Kotlin form of LocalImmersiveModeHandlerKt.java: Kotlin callers read LocalImmersiveModeHandler as
// a property, which the Java facade's static getter does not give them.

/**
 * The immersive mode handler of the composition; the default does nothing.
 */
val LocalImmersiveModeHandler: ProvidableCompositionLocal<ImmersiveModeHandler> =
    compositionLocalOf { NoOpImmersiveModeHandler.INSTANCE }

/**
 * Prepares immersive mode while this call is in the composition, and releases it when it leaves
 * or the handler changes.
 */
@Composable
fun ImmersiveModeHandler.setupImmersiveMode() {
    DisposableEffect(this) {
        prepareImmersiveMode()
        onDispose { release() }
    }
}

/** Call form with the handler as argument. */
@Composable
@JvmName("setupImmersiveModeOf")
fun setupImmersiveMode(handler: ImmersiveModeHandler) {
    handler.setupImmersiveMode()
}
