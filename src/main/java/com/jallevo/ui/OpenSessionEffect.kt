/*
 * Clears the initialize flag, then opens the current session's data in custom tabs; the cast needs
 * the state to be Monitoring and throws ClassCastException for any other state.
 */
package com.jallevo.ui

import androidx.compose.runtime.MutableState
import com.jallevo.backups.GooglePickerSessionData
import com.jallevo.backups.GooglePickerSessionState

private suspend fun OpenSessionEffect(
    openSessionInCustomTabs: (GooglePickerSessionData) -> Unit,
    currentState: GooglePickerSessionState,
    shouldInitialize: MutableState<Boolean>
) {
    shouldInitialize.value = false
    openSessionInCustomTabs(
        (currentState as GooglePickerSessionState.Monitoring).session.data
    )
}
