package com.jallevo.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.jallevo.utils.State

/**
 * Executes the connect step once authorization is granted and there is no action state yet.
 */
@Composable
internal fun ConnectIfGranted(
    actionState: androidx.compose.runtime.State<State<BackupAction>>,
    authorizationState: androidx.compose.runtime.State<AuthorizationState>,
    executeConnect: (AuthorizationState.Granted) -> Unit,
) {
    // Keyed on the whole authorization state, so a new Granted value re-runs the connect. Any
    // other state does nothing.
    LaunchedEffect(actionState.value is State.None, authorizationState.value) {
        if (actionState.value is State.None) {
            (authorizationState.value as? AuthorizationState.Granted)?.let { granted ->
                executeConnect(granted)
            }
        }
    }
}
