/*
 * Renders the passcode lock settings as a scaffold with a back-button top bar, and swaps the body
 * for a loading screen while the biometric state loads. The content is one scrolling column: an
 * info card, the passcode toggle, an auto-lock option, the biometric toggle and a require-password
 * option. Enablement cascades: every row after the passcode toggle needs passcodeLockEnabled, the
 * biometric toggle also needs enrollment, and the require-password row also needs biometrics
 * enabled. No setting is stored here; values come in as parameters and clicks go out through
 * callbacks.
 */
package com.jallevo.ui.passcode.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jallevo.biometric.BiometricAuthResult
import com.jallevo.biometric.BiometricAuthState
import com.jallevo.biometric.authResultOrReason
import com.jallevo.biometric.isBiometricAuthEnabled
import com.jallevo.biometric.isLoading
import com.jallevo.biometric.isLockedOut
import com.jallevo.screen.LoadingScreen
import com.jallevo.settings.getLabel
import com.jallevo.ui.passcode.R
import com.jallevo.widget.OptionSectionItem
import com.jallevo.widget.ToggleSectionItem
import kotlin.time.Duration

/*
 * Kotlin form (facade PasscodeLockSettingsScreenKt) of the decompiled
 * PasscodeLockSettingsScreenKt.java and its ComposableSingletons, which Java can't compile
 * (Scaffold-TvnljyQ, Text--4IGK_g, Updater.set-impl, Dp padding/size); same composables.
 */

private const val DISABLED_CONTENT_ALPHA = 0.38f

/**
 * Passcode lock settings screen. Only a loading screen fills the Scaffold body until
 * biometricAuthState stops loading. The back button calls onBackClick. Null timeouts disable
 * their rows and show no value.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PasscodeLockSettingsScreen(
    modifier: Modifier = Modifier,
    passcodeLockEnabled: Boolean,
    biometricAuthState: BiometricAuthState,
    autoLockTimeout: Duration?,
    credentialsLockoutTimeout: Duration?,
    onPasscodeLockToggle: (Boolean) -> Unit,
    onBiometricAuthToggle: (Boolean) -> Unit,
    onAutoLockTimeoutClick: () -> Unit,
    onCredentialsLockoutClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // The caller's modifier gets navigation bar and display cutout padding before it reaches the
    // Scaffold, so neither the bars nor the body sit under those areas.
    Scaffold(
        modifier = modifier
            .navigationBarsPadding()
            .displayCutoutPadding(),
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.label_pass_protect)) },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(
                            Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = stringResource(R.string.content_description_navigate_back),
                            tint = MaterialTheme.colorScheme.primary,
                        )
                    }
                },
            )
        },
    ) { paddingValues ->
        // While loading, the loading screen takes the place of the content.
        if (biometricAuthState.isLoading()) {
            // Fills the whole body area inside the Scaffold padding, so the spinner is centred on
            // screen rather than sized to content.
            LoadingScreen(modifier = Modifier.padding(paddingValues).fillMaxSize())
        } else {
            // Gets only the Scaffold padding, with no fill; its scrolling column sizes itself.
            PasscodeLockSettingsScreenContent(
                modifier = Modifier.padding(paddingValues),
                passcodeLockEnabled = passcodeLockEnabled,
                biometricAuthState = biometricAuthState,
                autoLockTimeout = autoLockTimeout,
                credentialsLockoutTimeout = credentialsLockoutTimeout,
                onPasscodeLockToggle = onPasscodeLockToggle,
                onBiometricAuthToggle = onBiometricAuthToggle,
                onAutoLockTimeoutClick = onAutoLockTimeoutClick,
                onCredentialsLockoutClick = onCredentialsLockoutClick,
            )
        }
    }
}

/**
 * Lays out the rows, each with its enabled flag computed inline from the parameters, so changing
 * one condition means editing the matching expression below.
 */
@Composable
private fun PasscodeLockSettingsScreenContent(
    modifier: Modifier,
    passcodeLockEnabled: Boolean,
    biometricAuthState: BiometricAuthState,
    autoLockTimeout: Duration?,
    credentialsLockoutTimeout: Duration?,
    onPasscodeLockToggle: (Boolean) -> Unit,
    onBiometricAuthToggle: (Boolean) -> Unit,
    onAutoLockTimeoutClick: () -> Unit,
    onCredentialsLockoutClick: () -> Unit,
) {
    // Both read from the current biometricAuthState on every composition.
    // True unless biometrics are unavailable for a reason other than missing enrollment.
    val enrolled = biometricAuthState !is BiometricAuthState.NotAvailable ||
        biometricAuthState.authResultOrReason is BiometricAuthResult.Error.NotEnrolled
    // Gates the require-password row and, together with the lockout flag, decides whether the
    // biometric toggle reads as checked.
    val biometricEnabled = biometricAuthState.isBiometricAuthEnabled
    // The scroll state is remembered here, so the offset survives recomposition while this content
    // stays shown.
    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        PasscodeLockCard(
            icon = painterResource(R.drawable.ic_locked),
            title = stringResource(R.string.passcode_lock_information_card_title),
            description = stringResource(R.string.passcode_lock_information_card_subtitle),
        )
        // No enabled flag is passed here, unlike the rows below, whose enabled values all begin
        // with passcodeLockEnabled.
        ToggleSectionItem(
            title = stringResource(R.string.label_pass_protect),
            subtitle = stringResource(R.string.label_passcode_lock_summary),
            checked = passcodeLockEnabled,
            onCheckedChange = onPasscodeLockToggle,
        )
        // Auto-lock can be chosen only with the passcode lock on and a timeout present.
        OptionsSectionItem(
            title = stringResource(R.string.label_auto_lock),
            labelValue = autoLockTimeout?.getLabel(),
            summary = stringResource(R.string.summary_passcode_auto_lock),
            enabled = passcodeLockEnabled && autoLockTimeout != null,
            onClick = onAutoLockTimeoutClick,
        )
        // The biometric toggle is interactive only while the passcode lock is on and biometrics
        // are enrolled; it reads as checked when enabled or locked out.
        ToggleSectionItem(
            title = stringResource(R.string.label_biometric_unlock),
            subtitle = when {
                // Order matters: enrolled wins first, so the other two texts appear only when
                // enrolled is false, that is, NotAvailable with a reason other than NotEnrolled.
                // Then a locked-out state gets the lockout text and any other state gets the
                // not-supported text. Because checked also includes isLockedOut, a locked-out
                // state can show a checked toggle that is still disabled.
                enrolled -> stringResource(R.string.label_passcode_biometric_unlock_summary)
                biometricAuthState.isLockedOut -> stringResource(R.string.biometric_unlock_label_error_lockout)
                else -> stringResource(R.string.error_not_supported_on_this_device)
            },
            enabled = passcodeLockEnabled && enrolled,
            checked = biometricEnabled || biometricAuthState.isLockedOut,
            onCheckedChange = onBiometricAuthToggle,
        )
        // All four conditions must hold. For example, passcode on, enrolled and biometrics on but
        // a null timeout gives a disabled row with no value label. With biometrics off, the row is
        // disabled even when a timeout is set.
        OptionsSectionItem(
            title = stringResource(R.string.label_settings_require_password),
            labelValue = credentialsLockoutTimeout?.getLabel(),
            summary = stringResource(R.string.label_passcode_biometric_unlock_require_password_summary),
            enabled = passcodeLockEnabled && enrolled && biometricEnabled && credentialsLockoutTimeout != null,
            onClick = onCredentialsLockoutClick,
        )
    }
}

/**
 * Full-width information card with the icon on the left and the title above the description on
 * the right.
 */
@Composable
private fun PasscodeLockCard(
    modifier: Modifier = Modifier,
    icon: Painter,
    title: String,
    description: String,
) {
    // Modifier order matters here: the first 16 dp padding is an outer margin, then the row fills
    // the width, gets clipped to the large shape and filled with the secondary container color,
    // and the second 16 dp pads the content inside that background.
    Row(
        modifier = modifier
            .padding(16.dp)
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.large)
            .background(MaterialTheme.colorScheme.secondaryContainer)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Decorative 60 dp icon, tinted primary whatever colors the drawable has.
        Image(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.size(60.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary),
        )
        Column(
            modifier = Modifier.padding(start = 16.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(bottom = 8.dp),
                color = MaterialTheme.colorScheme.onSecondaryContainer,
                style = MaterialTheme.typography.titleMedium,
            )
            Text(
                text = description,
                color = MaterialTheme.colorScheme.onSecondaryContainer,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * An option row followed by its summary text. labelValue may be null when no value is set, and
 * enabled affects both the row and the summary color.
 */
@Composable
private fun OptionsSectionItem(
    title: String,
    labelValue: String?,
    summary: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // labelValue is passed straight through as the subtitle, so a null timeout reaches
    // OptionSectionItem as a null subtitle.
    OptionSectionItem(
        modifier = Modifier.fillMaxWidth(),
        title = title,
        subtitle = labelValue,
        enabled = enabled,
        onClick = onClick,
    )
    // Read from the surrounding composition at this point. When disabled, copy replaces the alpha
    // rather than scaling it: a content color at alpha 1.0 or 0.8 both become 0.38.
    val contentColor = LocalContentColor.current
    // Padded on start, end and bottom only, so the summary sits directly under its option row.
    Text(
        text = summary,
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxWidth(),
        color = if (enabled) contentColor else contentColor.copy(alpha = DISABLED_CONTENT_ALPHA),
        style = MaterialTheme.typography.bodyMedium,
    )
}
