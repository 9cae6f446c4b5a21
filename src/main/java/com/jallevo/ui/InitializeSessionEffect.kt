/*
 * Starts a picker session only while the initialize flag is set, so the lazy view model is not
 * resolved here otherwise.
 */
package com.jallevo.ui

import androidx.compose.runtime.MutableState

private suspend fun InitializeSessionEffect(
    shouldInitialize: MutableState<Boolean>,
    viewModel: Lazy<GooglePickerSessionViewModel>
) {
    if (shouldInitialize.value) {
        viewModel.value.initializeSession()
    }
}
