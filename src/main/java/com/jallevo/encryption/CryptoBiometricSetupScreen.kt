/*
 * Turns the state of a crypto-backed biometric unlock setup into UI, and provides a screen for
 * entering the encryption password. BiometricSetupFlowDialog draws nothing itself for most states;
 * it shows the system prompt, an error dialog or a delayed spinner, or fires the completion or
 * dismiss callback. EnterBiometricSetupPasswordScreen hands the typed password to its caller
 * through onUsePassword, and the caller is expected to move the state forward.
 */
package com.jallevo.encryption

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.time.Duration.Companion.seconds

import com.jallevo.biometric.BiometricAuthResult
import com.jallevo.biometric.BiometricAuthState
import com.jallevo.biometric.authResultOrReason
import com.jallevo.compose.Delay
import com.jallevo.compose.biometric.BiometricErrorDialog
import com.jallevo.compose.biometric.BiometricAuthPrompt
import com.jallevo.compose.material3.LoadingButton
import com.jallevo.compose.text.TextFieldState
import com.jallevo.compose.text.rememberTextFieldState
import com.jallevo.ui.encryption.R
import com.jallevo.widget.InputContainer

@Composable
internal fun BiometricSetupFlowDialog(
    biometricAuthState: BiometricAuthState,
    onRetrySetup: (BiometricAuthResult) -> Unit,
    onSetupComplete: (() -> Unit)? = null,
    onDismiss: () -> Unit
) {
    // States not listed here, and the SetupComplete state when no completion callback is given,
    // draw nothing.
    when (biometricAuthState) {
        is BiometricAuthState.SetupStarted -> {
            BiometricAuthPrompt(
                title = stringResource(R.string.label_biometric_unlock),
                subtitle = stringResource(R.string.description_authorize_crypto_biometric_unlock),
                negativeButtonText = stringResource(R.string.action_dismiss),
                authCallback = biometricAuthState.authResultCallback,
                cryptoObject = biometricAuthState.cryptoObject,
            )
        }

        is BiometricAuthState.SetupFailed,
        is BiometricAuthState.NotAvailable -> {
            // The error dialog below reads this value again with a non-null assertion, so a failed
            // or unavailable state that is neither cancelled nor an invalid password must carry a
            // result or reason.
            val authResult = biometricAuthState.authResultOrReason
            when {
                // Keyed on Unit, so onDismiss runs once while this branch stays in composition,
                // not on every recomposition.
                authResult is BiometricAuthResult.Cancelled -> LaunchedEffect(Unit) { onDismiss() }
                // When isInvalidCryptoPassword holds, this branch shows no dialog and does not
                // dismiss.
                isInvalidCryptoPassword(authResult) -> Unit
                else -> {
                    // Retry hands the failure back through onRetrySetup, so the caller can decide
                    // how to restart setup.
                    BiometricErrorDialog(
                        reason = biometricAuthState.authResultOrReason!!,
                        onRetryClick = onRetrySetup,
                        onDismiss = onDismiss
                    )
                }
            }
        }

        BiometricAuthState.StartingSetup,
        BiometricAuthState.Initializing,
        is BiometricAuthState.CompletingSetup -> {
            // Only show progress if the transition takes longer than a second
            Delay(delay = 1.seconds) {
                CircularProgressIndicator()
            }
        }

        BiometricAuthState.SetupComplete -> {
            // onSetupComplete is optional, and like onDismiss it is launched once per entry into
            // this state.
            if (onSetupComplete != null)
                LaunchedEffect(Unit) { onSetupComplete() }
        }

        else -> Unit
    }
}

@Composable
fun EnterBiometricSetupPasswordScreen(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    error: Throwable? = null,
    passwordFieldState: TextFieldState = rememberTextFieldState(),
    onUsePassword: (String) -> Unit
) {
    val focusManager = LocalFocusManager.current
    // Clearing focus after submitting hides the keyboard. Only the password content receives this
    // wrapper. The bottom button calls onUsePassword directly, so clicking it leaves focus
    // unchanged.
    val onUsePasswordClicked: (String) -> Unit = { password ->
        onUsePassword(password)
        focusManager.clearFocus()
    }
    // The bottom button is enabled only while the field text is non-empty. Its click lambda is
    // remembered per callback and field state, and it reads the field text at click time.
    InputContainer(
        modifier = modifier,
        content = {
            EnterPasswordContent(
                modifier = Modifier
                    .imePadding()
                    .widthIn(240.dp, 480.dp)
                    .padding(horizontal = 32.dp)
                    .fillMaxWidth(),
                title = stringResource(R.string.label_encryption_password),
                painter = painterResource(R.drawable.crypto_locked),
                passwordFieldState = passwordFieldState,
                error = error,
                isLoading = isLoading,
                onUsePassword = onUsePasswordClicked,
            )
        },
        bottomContent = {
            LoadingButton(
                modifier = Modifier
                    .widthIn(240.dp, 480.dp)
                    .padding(horizontal = 32.dp, vertical = 24.dp)
                    .fillMaxWidth()
                    .align(Alignment.Center),
                text = stringResource(R.string.label_authorize),
                enabled = passwordFieldState.text.isNotEmpty(),
                loading = isLoading,
                onClick = remember(onUsePassword, passwordFieldState) {
                    { onUsePassword(passwordFieldState.text) }
                },
            )
        }
    )
}
