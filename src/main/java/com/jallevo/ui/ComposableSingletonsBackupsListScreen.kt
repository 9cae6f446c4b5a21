package com.jallevo.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.jallevo.ui.backups.R
import com.jallevo.utils.State
import unnamed.i30
import unnamed.k09
import unnamed.og7
import unnamed.s87
import unnamed.x87

/**
 * Content description reuses the Info action's label, so spoken text matches that action.
 */
@Composable
private fun BackupInfoIcon() {
    s87.d(
        og7.a(x87.c.a),
        contentDescription = BackupAction.Info.label(),
        tint = k09.a.a.N(),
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
    // remember keeps one State.Loaded across recompositions instead of rebuilding the sample list.
    val previewState = remember { State.Loaded(BackupStatePreviewProvider().values.toList()) }
    // Arguments are positional, so their order must match the BackupsListScreen parameters.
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
    s87.d(
        i30.a(x87.a.a_2.a),
        contentDescription = "Back",
        tint = k09.a.a.U(),
    )
}
