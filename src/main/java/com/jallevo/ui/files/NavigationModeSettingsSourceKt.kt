/*
 * Compose helper that turns a NavigationModeSettingsSource into State holding one remote's view
 * mode, or the global mode when remoteId is null.
 */
@file:JvmName("NavigationModeSettingsSourceKt")

package com.jallevo.ui.files

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@Composable
fun NavigationModeSettingsSource.collectAsState(
    remoteId: String? = null,
    initial: NavigationViewMode = NavigationViewMode.getDefault()
) : State<NavigationViewMode> {

    // Remembered per source and remoteId so recomposition reuses one flow. distinctUntilChanged
    // drops emissions where only other remotes changed, and initial is shown until the first value
    // arrives.
    val navigationMode = remember(this, remoteId) {
        current.map { it[remoteId] }.distinctUntilChanged()
    }.collectAsState(initial)

    return navigationMode
}
