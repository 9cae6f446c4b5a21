package com.jallevo.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Creates a callback that reloads the backups.
 */
@Composable
internal fun rememberReloadAction(viewModel: ReloadBackupsViewModel): () -> Unit {
    // Keyed on the view model, so the lambda stays stable across recompositions.
    return remember(viewModel) { viewModel::reload }
}
