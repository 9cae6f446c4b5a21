package com.jallevo.ui.autoupload.settings

import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jallevo.PCloudIllustrations
import com.jallevo.imagevectors.BatteryChargingFull
import com.jallevo.imagevectors.CloudUpload
import com.jallevo.ui.autoupload.R
import com.jallevo.widget.SuggestionCard

/**
 * Kotlin form of the decompiled AutoUploadBatterySuggestionCardsKt.java: the battery optimization
 * suggestion card. A click on the card stops the optimizations, the close action dismisses it.
 */
@Composable
fun DisableBatteryOptimizationsCard(
    modifier: Modifier = Modifier,
    onStopOptimizingClick: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    SuggestionCard(
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.secondaryContainer),
        icon = PCloudIllustrations.CloudUpload,
        iconTint = MaterialTheme.colorScheme.onSecondaryContainer,
        title = stringResource(R.string.label_battery_optimization_card),
        subtitle = stringResource(R.string.description_battery_optimization_card),
        onActionClick = onDismissRequest,
        onClick = onStopOptimizingClick,
    )
}

/**
 * Same layout as [DisableBatteryOptimizationsCard], with the tertiary colours, a battery
 * illustration and [onTurnOffClick] on the card.
 */
@Composable
fun DisableBatterySaverModeCard(
    modifier: Modifier = Modifier,
    onTurnOffClick: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    SuggestionCard(
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.tertiaryContainer),
        icon = PCloudIllustrations.BatteryChargingFull,
        iconTint = MaterialTheme.colorScheme.onTertiaryContainer,
        title = stringResource(R.string.label_save_mode_card),
        subtitle = stringResource(R.string.description_save_mode_card),
        onActionClick = onDismissRequest,
        onClick = onTurnOffClick,
    )
}
