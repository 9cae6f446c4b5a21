/*
 * Private composables for the backups list screen: two icons, a text label and a preview. Each
 * draws fixed content and shares no state, taking its colours from the current Material theme and
 * its text from resources.
 */
package com.jallevo.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.jallevo.ui.backups.R
import com.jallevo.utils.State
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material.icons.outlined.InfoKt
import androidx.compose.material3.IconKt
import androidx.compose.material.icons.Icons

/**
 * The content description comes from the Info backup action's label, and the tint is the theme's
 * on-surface-variant colour.
 */
@Composable
private fun BackupInfoIcon() {
    IconKt.Icon(
        InfoKt.getInfo(Icons.Outlined),
        contentDescription = BackupAction.Info.label(),
        tint = MaterialTheme.colorScheme.onSurfaceVariant,
    )
}

@Composable
private fun ThirdPartyBackupsLabel() {
    Text(
        text = stringResource(id = R.string.label_third_party_backups),
    )
}

// Shows the list screen with the sample backup states and no-op callbacks.
@Composable
private fun BackupsListScreenPreview() {
    // remember keeps one Loaded list across recompositions instead of rebuilding it from the
    // provider each time.
    val previewState = remember { State.Loaded(BackupStatePreviewProvider().values.toList()) }
    BackupsListScreen(
        previewState,
        State.None(),
        { State.None() },
        { _, _ -> },
        {},
        {},
    )
}

@Composable
private fun BackIcon() {
    IconKt.Icon(
        ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE),
        contentDescription = "Back",
        tint = MaterialTheme.colorScheme.primary,
    )
}
