package com.jallevo.navigation.files

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jallevo.R

/**
 * The title of the biometric unlock prompt dialog: the biometric unlock label in the dialog title
 * style, with the dialog's title padding.
 */
@Composable
internal fun BiometricUnlockPromptTitle() {
    Text(
        text = stringResource(R.string.label_biometric_unlock),
        style = MaterialTheme.typography.headlineSmall,
        modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp)
    )
}
