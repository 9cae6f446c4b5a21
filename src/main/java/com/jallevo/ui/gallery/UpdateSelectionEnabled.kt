/*
 * Writes the given enabled flag into the shared selection-enabled Compose state.
 */
package com.jallevo.ui.gallery

import androidx.compose.runtime.MutableState

private fun updateSelectionEnabled(isSelectionEnabled: MutableState<Boolean>, enabled: Boolean) {
    isSelectionEnabled.value = enabled
}
