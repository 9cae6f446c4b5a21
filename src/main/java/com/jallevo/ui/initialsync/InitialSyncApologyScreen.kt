/*
 * Shows the initial-sync apology as a full-screen error message on the theme background, with a
 * heart image. Its one primary action, labelled with the unlink string, calls onLogoutClick.
 */
package com.jallevo.ui.initialsync

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jallevo.screen.ErrorMessageScreen

/**
 * Full-screen apology whose single action calls onLogoutClick.
 */
@Composable
fun InitialSyncApologyScreen(
    modifier: Modifier = Modifier,
    onLogoutClick: () -> Unit,
) {
    Surface(
        modifier = modifier,
        color = MaterialTheme.colorScheme.background,
    ) {
        // The system bar padding is applied to the message, not to the Surface, so the background
        // still fills behind the system bars.
        ErrorMessageScreen(
            modifier = Modifier.systemBarsPadding(),
            title = stringResource(R.string.initial_sync_apology_title),
            imagePainter = painterResource(R.drawable.heart),
            colorFilter = null,
            message = stringResource(R.string.initial_sync_apology),
            primaryActionTitle = stringResource(R.string.label_unlink),
            onPrimaryActionClick = onLogoutClick,
        )
    }
}
