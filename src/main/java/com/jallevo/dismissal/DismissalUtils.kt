/*
 * Compose helpers that turn the controller's per-key mode flow into State that UI code can read.
 */
package com.jallevo.dismissal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.map

@Composable
public fun DismissalController.dismissModeAsState(key: String): State<DismissMode> {
    // Readers see ForSession until the flow first emits.
    return dismissMode(key).collectAsState(DismissMode.ForSession)
}

@Composable
public fun DismissalController.isDismissedState(key: String): State<Boolean> {
    // Remembering the mapped flow per controller and key lets collectAsState keep one collection
    // across recompositions.
    val flow = remember(this, key) {
        // Any non-null mode counts as dismissed, NonDismissible included.
        dismissMode(key).map { dismissMode -> dismissMode != null }
    }
    return flow.collectAsState(true)
}
