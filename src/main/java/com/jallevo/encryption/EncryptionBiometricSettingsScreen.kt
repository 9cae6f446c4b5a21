/*
 * Draws the biometric unlock settings screen in Compose. The public screen builds a scaffold whose
 * top bar is a status-bar spacer above a TopAppBar, both in one elevated surface color. The state
 * of hasBiometricUnlock picks the body: a loading screen while Loading, otherwise the settings
 * column. The column shows a banner, a biometric toggle, an option row for the master-password
 * lockout time and a description. The option row comes from a private item that fades and ignores
 * clicks when disabled. Callbacks pass straight through, and the only state kept is the remembered
 * scroll position and end padding.
 */
package com.jallevo.encryption

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.WindowInsets
import com.jallevo.horizontal
import com.jallevo.screen.LoadingScreen
import com.jallevo.settings.getLabel
import com.jallevo.ui.encryption.R
import com.jallevo.utils.State
import com.jallevo.widget.ToggleSectionItem
import kotlin.time.Duration

// Kotlin form of the decompiled EncryptionBiometricSettingsScreenKt.java (same file facade, with
// its ComposableSingletons and the BackNavigationIcon, Preview*Action and
// OptionSectionItemDefaultClickAction lambda classes), since Java can't call Compose's mangled
// names (Text--4IGK_g, padding-3ABfNKs...).

/**
 * The biometric settings screen: a top bar with a back button, then the settings while
 * hasBiometricUnlock is None, Error or Loaded, or a loading screen while it is Loading.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EncryptionBiometricSettingsScreen(
    modifier: Modifier = Modifier,
    hasBiometricUnlock: State<Boolean?>,
    requireMasterPasswordTime: Duration?,
    onBiometricAuthToggle: (Boolean) -> Unit,
    onCredentialsLockoutClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // The content gets the insets from WindowInsets.horizontal(); the status bar area at the top
    // is covered by the spacer in the top bar instead.
    val insets = WindowInsets.horizontal()
    // Both body branches apply the scaffold's paddingValues, so neither draws under the top bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            Column {
                // surfaceColorAtElevation(3.dp) gives the surface tinted as at 3dp tonal
                // elevation; reusing this one value for spacer and bar keeps a seam from showing
                // between them.
                val barColor = MaterialTheme.colorScheme.surfaceColorAtElevation(3.dp)
                // The status bar area gets the same color as the bar below it.
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .background(barColor)
                        .statusBarsPadding()
                )
                // Giving the bar only the horizontal insets stops it from padding for the status
                // bar a second time below the spacer.
                TopAppBar(
                    title = { Text(stringResource(R.string.label_biometric_unlock)) },
                    modifier = Modifier,
                    navigationIcon = {
                        IconButton(onClick = onBackClick) {
                            Icon(Icons.Outlined.ArrowBack, contentDescription = "Back")
                        }
                    },
                    windowInsets = WindowInsets.horizontal(),
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = barColor),
                )
            }
        },
        contentWindowInsets = insets,
    ) { paddingValues ->
        when (hasBiometricUnlock) {
            is State.None, is State.Error, is State.Loaded -> EncryptionBiometricSettingsScreenContent(
                modifier = Modifier.padding(paddingValues),
                hasBiometricUnlock = hasBiometricUnlock,
                requireMasterPasswordTime = requireMasterPasswordTime,
                onBiometricAuthToggle = onBiometricAuthToggle,
                onRequireMasterPasswordClick = onCredentialsLockoutClick,
            )

            is State.Loading -> LoadingScreen(Modifier.padding(paddingValues))
        }
    }
}

/**
 * Receives the whole State rather than its value, because the toggle is enabled only for Loaded;
 * None and Error still draw the row using whatever value they hold.
 */
@Composable
private fun EncryptionBiometricSettingsScreenContent(
    modifier: Modifier,
    hasBiometricUnlock: State<Boolean?>,
    requireMasterPasswordTime: Duration?,
    onBiometricAuthToggle: (Boolean) -> Unit,
    onRequireMasterPasswordClick: () -> Unit,
) {
    // The scroll position is remembered across recompositions, so on a short screen the long texts
    // can be scrolled without the position resetting.
    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        // Banner: a light bulb next to a title and a description.
        Row(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.large)
                .background(MaterialTheme.colorScheme.secondaryContainer)
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Decorative image with no content description; the tint recolors the drawable to the
            // theme's primary color.
            Image(
                painter = painterResource(R.drawable.ic_lightbulb),
                contentDescription = null,
                modifier = Modifier.size(60.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary),
            )
            // The 16dp start padding keeps the texts clear of the 60dp image.
            Column(
                modifier = Modifier.padding(start = 16.dp),
                verticalArrangement = Arrangement.Center,
            ) {
                Text(
                    text = stringResource(R.string.crypto_biometric_auth_banner_title),
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = MaterialTheme.colorScheme.onSecondaryContainer,
                    style = MaterialTheme.typography.titleMedium,
                )
                Text(
                    text = stringResource(R.string.crypto_biometric_auth_banner_description),
                    color = MaterialTheme.colorScheme.onSecondaryContainer,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        // Only a Loaded state with a non-null value enables the toggle. Only true checks it; null
        // and false leave it unchecked. A null value means the device lacks support, and that
        // reason replaces the normal subtitle.
        ToggleSectionItem(
            title = stringResource(R.string.label_biometric_unlock),
            subtitle = if (hasBiometricUnlock.value != null) {
                // Example: Loaded(false) gets this subtitle with an enabled, unchecked toggle;
                // Error holding true gets this subtitle with a checked but disabled toggle.
                stringResource(R.string.subtitle_crypto_biometric_unlock)
            } else {
                // Example: Loaded(null) lands here and gives a disabled, unchecked toggle under
                // the not-supported text.
                stringResource(R.string.error_not_supported_on_this_device)
            },
            enabled = hasBiometricUnlock is State.Loaded && hasBiometricUnlock.value != null,
            checked = hasBiometricUnlock.value == true,
            onCheckedChange = onBiometricAuthToggle,
        )
        // Enabled depends only on the lockout time, not on the biometric state: with a null time
        // the row has no subtitle and onRequireMasterPasswordClick cannot fire.
        OptionSectionItem(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.label_settings_require_password),
            subtitle = requireMasterPasswordTime?.getLabel(),
            enabled = requireMasterPasswordTime != null,
            onClick = onRequireMasterPasswordClick,
        )
        // No top padding: the row above already pads itself by 16dp on every side, so a top pad
        // would double the gap.
        Text(
            text = stringResource(R.string.description_settings_require_password),
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .fillMaxWidth(),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Row with an optional 40dp start image box, a title, an optional subtitle and an end slot given
 * start padding. Disabled items are drawn faded and don't react to clicks.
 */
@Composable
private fun OptionSectionItem(
    modifier: Modifier = Modifier,
    title: String = "",
    titleColor: Color = Color.Unspecified,
    titleStyle: TextStyle = MaterialTheme.typography.titleMedium,
    subtitle: String? = null,
    startImage: ImageVector? = null,
    enabled: Boolean = true,
    endWidgetSlot: @Composable (PaddingValues) -> Unit = {},
    onClick: () -> Unit = {},
) {
    // Disabled rows are drawn at 38% opacity, the usual Material level for disabled content.
    val alpha = if (enabled) 1f else 0.38f
    // When disabled, clickable is left out entirely, so the row gives no ripple and no click
    // semantics.
    val clickModifier = Modifier.alpha(alpha).let { if (enabled) it.clickable(onClick = onClick) else it }
    // clickModifier comes first, so the fade and the click area include the 16dp padding; the
    // caller's modifier is applied last and acts inside that padding.
    Row(
        modifier = clickModifier
            .padding(16.dp)
            .fillMaxWidth()
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Without a startImage no tile and no gap are drawn, and the title starts at the row
        // padding.
        if (startImage != null) {
            // The end padding comes before clip and background, so the 16dp gap stays outside the
            // colored tile. RoundedCornerShape(25) rounds each corner by 25%, which is 10dp on the
            // 40dp tile.
            Box(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .clip(RoundedCornerShape(25))
                    .background(MaterialTheme.colorScheme.primary)
                    .size(40.dp),
                contentAlignment = Alignment.Center,
            ) {
                // A 24dp icon centered in the 40dp tile leaves 8dp on each side.
                Icon(
                    imageVector = startImage,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.colorScheme.onPrimary,
                )
            }
        }
        // Weight 1 gives the texts all the width left after the tile and the end slot, so a long
        // title wraps instead of pushing the slot off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
        ) {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = titleColor,
                style = titleStyle,
            )
            // With a null subtitle only the title is drawn, centered vertically in the row.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        // Remembered so the slot receives the same PaddingValues object on every recomposition.
        val endPadding = remember { PaddingValues(start = 16.dp) }
        Box {
            // The slot applies the 16dp start padding itself, since the Box adds none; the default
            // slot draws nothing.
            endWidgetSlot(endPadding)
        }
    }
}
