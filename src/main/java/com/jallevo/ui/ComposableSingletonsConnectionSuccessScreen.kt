/*
 * A button label that uses the same third-party backups string as the backups list screen.
 */
package com.jallevo.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jallevo.ui.backups.R

@Composable
private fun ConnectionSuccessButtonLabel() {
    Text(
        text = stringResource(R.string.label_third_party_backups),
    )
}
