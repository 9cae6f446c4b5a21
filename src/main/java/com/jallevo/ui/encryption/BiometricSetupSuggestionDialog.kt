/*
 * Shows an alert dialog offering to turn on biometric unlock, and it holds no state of its own.
 * The checkbox shows whatever doNotAskAgain the caller passes and reports taps through
 * onDoNotAskAgainChanged, so the tick only changes once the caller passes back the new value. The
 * confirm button runs onSetupClick, and a dismiss request runs onDismiss.
 */
package com.jallevo.ui.encryption

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Fingerprint
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import com.jallevo.compose.material3.AlertDialog

/**
 * Suggests enabling biometric unlock, with a "do not ask again" checkbox under the subtitle.
 * (Kotlin form of BiometricSetupSuggestionDialogKt.java.)
 */
@Composable
fun BiometricSetupSuggestionDialog(
    doNotAskAgain: Boolean,
    onDoNotAskAgainChanged: (Boolean) -> Unit,
    onSetupClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // rememberVectorPainter keeps one painter for the fingerprint vector across recompositions
    // instead of building a new one on each pass.
    val icon = rememberVectorPainter(Icons.Outlined.Fingerprint)
    AlertDialog(
        title = stringResource(R.string.label_enable_biometric_unlock),
        content = {
            Column(
                modifier = Modifier.wrapContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.subtitle_crypto_biometric_unlock),
                    style = MaterialTheme.typography.titleSmall,
                )
                // align(Alignment.Start) overrides the column's centring for this row only, so the
                // checkbox line sits at the start edge under the centred subtitle.
                Row(
                    modifier = Modifier.wrapContentSize().align(Alignment.Start),
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Checkbox(checked = doNotAskAgain, onCheckedChange = onDoNotAskAgainChanged)
                    Text(text = stringResource(R.string.label_do_not_ask_again))
                }
            }
        },
        confirmButtonText = stringResource(R.string.enable),
        dismissButtonText = stringResource(R.string.label_skip),
        onConfirm = onSetupClick,
        icon = icon,
        onDismissRequest = onDismiss,
    )
}
