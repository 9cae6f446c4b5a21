/*
 * Shows a status screen that offers to return to a Google Photos picker session still in progress
 * or to cancel it, inside a Scaffold whose top bar has a back button. The screen keeps no state of
 * its own. Every action leaves through one of its three callbacks, so the caller decides what
 * returning, cancelling and going back do.
 */
package com.jallevo.ui

// Kotlin form of GooglePhotosPickerSessionInProgressScreenKt.java (Java can't call the mangled
// StatusScreen-Wu8B24Y or Dp constructor-impl).

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jallevo.screen.StatusScreen
import com.jallevo.theme.PCloudMaterial3Theme
import com.jallevo.ui.backups.R
import unnamed.AppTheme

/**
 * A private, parameterless composable that shows the screen inside PCloudMaterial3Theme with
 * callbacks that do nothing.
 */
@Composable
private fun GooglePhotoPickerSessionInProgressScreen() {
    PCloudMaterial3Theme {
        GooglePhotosPickerSessionInProgressScreen(
            onReturnToSession = {},
            onCancelSession = {},
            onBack = {},
        )
    }
}

/**
 * The opt-in is required because TopAppBar is marked as an experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GooglePhotosPickerSessionInProgressScreen(
    modifier: Modifier = Modifier,
    onReturnToSession: () -> Unit,
    onCancelSession: () -> Unit,
    onBack: () -> Unit,
) {
    // The caller's modifier goes to the Scaffold. The StatusScreen gets its own modifier, built
    // from the content padding and a scroll.
    Scaffold(
        modifier = modifier,
        topBar = {
            // The top bar holds a single icon button that calls onBack.
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // The tint comes from AppTheme.colors, not from the content color. The
                        // description is a fixed English string, not a string resource.
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "Back",
                            tint = AppTheme.colors.iconColor,
                        )
                    }
                },
            )
        },
    ) { contentPadding ->
        // Padding comes before the scroll, so the Scaffold insets are not scrolled away.
        StatusScreen(
            modifier = Modifier.padding(contentPadding).verticalScroll(rememberScrollState()),
            title = stringResource(R.string.title_google_picker_session_return_to_session),
            subtitle = stringResource(R.string.description_google_picker_session_return_to_session),
            icon = BackupProviderLogos.GooglePhotos(),
            bottomContent = {
                // Both buttons fill the width but are capped at 400 dp.
                val maxButtonWidth = 400.dp
                Button(
                    onClick = onReturnToSession,
                    modifier = Modifier.widthIn(max = maxButtonWidth).fillMaxWidth(),
                ) {
                    // The filled button calls onReturnToSession, and the outlined button below it
                    // calls onCancelSession.
                    Text(text = stringResource(R.string.label_google_picker_session_return_to_session_action))
                }
                OutlinedButton(
                    onClick = onCancelSession,
                    modifier = Modifier.widthIn(max = maxButtonWidth).fillMaxWidth(),
                ) {
                    // This label uses the shared cancel_label string, not a string specific to
                    // this screen.
                    Text(text = stringResource(R.string.cancel_label))
                }
            },
        )
    }
}
