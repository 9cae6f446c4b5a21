/*
 * Resumes an existing session by id when the restore flag is set; the id must then be non-null, or
 * the non-null assertion throws.
 */
package com.jallevo.ui

import androidx.compose.runtime.MutableState

private suspend fun RestoreSessionEffect(
    shouldRestoreState: MutableState<Boolean>,
    viewModel: Lazy<GooglePickerSessionViewModel>,
    sessionId: Lazy<String?>
) {
    if (shouldRestoreState.value) {
        viewModel.value.initializeSession(sessionId.value!!)
    }
}
