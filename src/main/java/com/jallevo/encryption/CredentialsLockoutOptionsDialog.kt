package com.jallevo.encryption

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jallevo.compose.material3.RadioButtonDialog
import com.jallevo.compose.material3.RadioButtonItem
import com.jallevo.settings.getLabel
import com.jallevo.ui.encryption.R
import kotlin.time.Duration

// Kotlin form of the decompiled CredentialsLockoutOptionsDialogKt.java (same file facade), since
// Java can't call Compose's or Duration's mangled names.

/**
 * Shows timeOptions as a radio list, marking the option that matches selectedTimeOption. One item
 * per option, in list order; an empty list gives a dialog with no choices.
 */
@Composable
fun CredentialsLockoutOptionsDialog(
    timeOptions: List<Duration>,
    selectedTimeOption: Duration,
    onSelection: (Duration) -> Unit,
    onDismissRequest: () -> Unit,
) {
    val items = timeOptions.map { option ->
        RadioButtonItem(option, option.getLabel(), option == selectedTimeOption)
    }
    RadioButtonDialog(
        title = stringResource(R.string.label_settings_require_password),
        items = items,
        positiveButtonText = stringResource(R.string.ok_label),
        negativeButtonText = stringResource(R.string.cancel_label),
        onItemSelected = onSelection,
        onDismiss = onDismissRequest,
    )
}
