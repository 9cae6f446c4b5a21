/*
 * Holds fixed composable lambdas for the Google Photos picker session-in-progress screen. One
 * renders the screen with three no-op action callbacks, and the others supply an empty body, a
 * back-arrow icon and two text labels.
 */
package com.jallevo.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.jallevo.ui.backups.R
import unnamed.AppTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack

object GooglePhotosPickerSessionInProgressScreenSingletons {

    /**
     * Each callback is remembered, so the same no-op instance is passed on every recomposition.
     */
    @JvmField
    val lambda_1316816707: @Composable () -> Unit = {
        val onAction: () -> Unit = remember { {} }
        val onSecondaryAction: () -> Unit = remember { {} }
        val onTertiaryAction: () -> Unit = remember { {} }
        GooglePhotosPickerSessionInProgressScreen(
            onAction = onAction,
            onSecondaryAction = onSecondaryAction,
            onTertiaryAction = onTertiaryAction,
        )
    }

    /**
     * Has an empty body and draws nothing.
     */
    @JvmField
    val lambda_1517792267: @Composable () -> Unit = {
    }

    /**
     * Takes its tint from AppTheme colors.
     */
    @JvmField
    val lambda_126193493: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back",
            tint = AppTheme.colors.iconColor,
        )
    }

    /**
     * The RowScope receiver means it can only run inside a Row scope.
     */
    @JvmField
    val lambda_229102383: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.cancel_label))
    }

    @JvmField
    val lambda_1729134558: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.label_google_picker_session_return_to_session_action))
    }
}
