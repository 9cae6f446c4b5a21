/*
 * Shows an alert dialog, with a fingerprint icon, asking the user to replace a temporary crypto
 * password, and hands each outcome back to the caller's callbacks.
 */
package com.jallevo.ui.encryption

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Fingerprint
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import com.jallevo.compose.material3.AlertDialog

/**
 * Dialog asking the user to change a temporary crypto password. Both callbacks are required.
 * (Kotlin form of TempPasswordChangeDialogKt.java.)
 */
@Composable
fun TempPasswordChangeDialog(
    onChangePasswordClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // rememberVectorPainter keeps one painter for the fingerprint vector across recompositions
    // instead of building a new one on each pass.
    val icon = rememberVectorPainter(Icons.Outlined.Fingerprint)
    // Confirming runs onChangePasswordClick, and a dismiss request runs onDismiss.
    AlertDialog(
        title = stringResource(R.string.title_crypto_change_pass),
        message = stringResource(R.string.message_change_crypto_temp_pass),
        confirmButtonText = stringResource(R.string.enable),
        dismissButtonText = stringResource(R.string.maybe_later),
        onConfirm = onChangePasswordClick,
        icon = icon,
        onDismissRequest = onDismiss,
    )
}
