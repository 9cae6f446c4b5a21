/*
 * Decides when the biometric unlock button may be pressed, and draws it as a fingerprint icon with
 * a label. The enabled check combines the screen's loading flag with the biometric state, and its
 * result can be passed to BiometricAuthButton as enabled. The button picks its label and colour
 * from the state in a fixed order: lockout, a request for the credentials, an error, then the
 * default prompt.
 */
package com.jallevo.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Fingerprint
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jallevo.biometric.BiometricAuthResult
import com.jallevo.biometric.BiometricAuthState
import com.jallevo.biometric.authResultOrReason
import com.jallevo.biometric.isLoading
import com.jallevo.biometric.isLockedOut
import com.jallevo.ui.encryption.R

/**
 * The biometric button is usable only while the screen is not loading, the biometric state is not
 * in an intermediate step, and the last result is neither an error nor a request for the
 * credentials.
 */
@Composable
fun rememberDefaultBiometricButtonEnabledCondition(
    screenLoading: Boolean,
    biometricAuthState: BiometricAuthState,
): Boolean = remember(screenLoading, biometricAuthState) {
    // Kept across recompositions and recomputed only when either key changes; a loading screen
    // yields false whatever the state holds.
    !screenLoading && !biometricAuthState.isLoading() && biometricAuthState.authResultOrReason.let {
        it !is BiometricAuthResult.Error && it !is BiometricAuthResult.CredentialsUnlockRequired
    }
}

/**
 * A fingerprint icon with a label that follows the biometric state. [text] is the label shown when
 * the last result asks for the credentials (for example "Password required").
 */
@Composable
fun BiometricAuthButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    state: BiometricAuthState,
    text: String,
    onClick: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    // A var because the lockout, credentials and error branches switch it to the error colour;
    // only the default label keeps tertiary.
    var contentColor = colors.tertiary
    // The branches are tried in order, so a locked-out state shows the lockout label before its
    // result is looked at.
    val label = if (state.isLockedOut) {
        contentColor = colors.error
        stringResource(R.string.biometric_unlock_label_error_lockout)
    } else if (state is BiometricAuthState.AuthenticationComplete && state.result == BiometricAuthResult.CredentialsUnlockRequired) {
        // Only this branch shows the caller's text.
        contentColor = colors.error
        text
    } else if (state is BiometricAuthState.AuthenticationComplete && state.result is BiometricAuthResult.Error) {
        contentColor = colors.error
        stringResource(R.string.label_biometric_unavailable)
    } else {
        stringResource(R.string.label_use_biometric_unlock)
    }
    // Clipping to a 50 percent rounded shape before clickable bounds the ripple to a pill, and
    // padding after it keeps the 8dp inside the touch area; the ripple stays tertiary even when
    // the content is error-coloured.
    Row(
        modifier = modifier
            .defaultMinSize(minWidth = 40.dp, minHeight = 40.dp)
            .clip(RoundedCornerShape(percent = 50))
            .clickable(
                enabled = enabled,
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = colors.tertiary),
                onClick = onClick
            )
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // Dimmed to 38 percent alpha when disabled; the Text below uses the same rule, so icon and
        // label fade together.
        Icon(
            modifier = Modifier
                .padding(end = 8.dp)
                .size(24.dp),
            imageVector = Icons.Filled.Fingerprint,
            contentDescription = null,
            tint = if (enabled) contentColor else contentColor.copy(alpha = .38f)
        )
        Text(
            text = label,
            style = MaterialTheme.typography.labelLarge,
            color = if (enabled) contentColor else contentColor.copy(alpha = .38f)
        )
    }
}
