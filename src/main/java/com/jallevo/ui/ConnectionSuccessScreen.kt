/*
 * Shows a status screen confirming that a backup connection succeeded, with one button that
 * reports going back through onBack.
 */
package com.jallevo.ui

// Kotlin form of ConnectionSuccessScreenKt.java (Java can't call the mangled StatusScreen-Wu8B24Y,
// widthIn-VpY3zN4 or Dp constructor-impl). ComposableSingletonsConnectionSuccessScreen.kt's label
// is inlined here.

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jallevo.screen.StatusScreen
import com.jallevo.ui.backups.R

/**
 * This private form takes no arguments: it fills the available size and passes a no-op onBack, so
 * the public screen can be shown on its own.
 */
@Composable
private fun ConnectionSuccessScreen() {
    ConnectionSuccessScreen(Modifier.fillMaxSize(), onBack = {})
}

/**
 * The modifier applies to the whole StatusScreen, and onBack runs only when the bottom button is
 * clicked.
 */
@Composable
fun ConnectionSuccessScreen(modifier: Modifier = Modifier, onBack: () -> Unit) {
    // The title, subtitle and icon come from resources; the button sits 8dp below them and fills
    // the width up to at most 420dp.
    StatusScreen(
        modifier = modifier,
        title = stringResource(R.string.title_backup_connection_success),
        subtitle = stringResource(R.string.message_backup_connection_success),
        icon = painterResource(R.drawable.success_checkmark),
        bottomContent = {
            Button(
                onClick = onBack,
                modifier = Modifier.padding(top = 8.dp).widthIn(max = 420.dp).fillMaxWidth(),
            ) {
                Text(text = stringResource(R.string.label_third_party_backups))
            }
        },
    )
}
