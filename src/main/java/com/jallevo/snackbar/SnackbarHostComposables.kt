/*
 * Connects this library's snackbar queue to the Material 3 snackbar host. A launched effect
 * repeatedly takes the next spec and resolves its text with the current context. It then shows the
 * snackbar and, if the user taps the action, runs it.
 */
package com.jallevo.snackbar

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.google.android.material.snackbar.BaseTransientBottomBar
import kotlinx.coroutines.isActive

@Composable
public fun SnackbarHost(snackBarHostState: SnackbarHostState) {
    // Keyed on the queue, so a different queue gets a fresh Material state instead of sharing
    // pending snackbars.
    val materialSnackBarHostState = remember(snackBarHostState) { androidx.compose.material3.SnackbarHostState() }
    val context = LocalContext.current
    // Restarts, cancelling the loop, if the queue, context or Material state changes; showSnackbar
    // suspends until dismissal, so snackbars appear strictly one after another.
    LaunchedEffect(snackBarHostState, context, materialSnackBarHostState) {
        while (isActive) {
            val snackbar = snackBarHostState.next()
            val message = snackbar.message(context)
            val actionLabel = snackbar.actionLabel(context)
            val result = materialSnackBarHostState.showSnackbar(
                message,
                actionLabel,
                duration = when (snackbar.duration) {
                    // Any other value, including LENGTH_SHORT and the spec's default, falls
                    // through to Short.
                    BaseTransientBottomBar.LENGTH_INDEFINITE -> SnackbarDuration.Indefinite
                    BaseTransientBottomBar.LENGTH_LONG -> SnackbarDuration.Long
                    else -> SnackbarDuration.Short
                }
            )
            if (result == SnackbarResult.ActionPerformed) {
                // The action receives the same context used to resolve the text.
                snackbar.action?.invoke(context)
            }
        }
    }

    androidx.compose.material3.SnackbarHost(materialSnackBarHostState)
}
