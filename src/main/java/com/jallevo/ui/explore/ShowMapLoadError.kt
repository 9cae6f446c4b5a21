/*
 * Shows a snackbar with the localized map-load error text and suspends until the snackbar is
 * dismissed.
 */
package com.jallevo.ui.explore

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.jallevo.ui.gallery.R

private suspend fun showMapLoadError(
    snackbarHostState: SnackbarHostState,
    context: Context
) {
    snackbarHostState.showSnackbar(
        message = context.getString(R.string.error_cannot_load_map_content)
    )
}
