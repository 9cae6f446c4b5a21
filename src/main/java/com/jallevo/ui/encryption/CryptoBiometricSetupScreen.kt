/*
 * Compose UI for setting up biometric unlock of encryption. A flow dialog turns each
 * BiometricAuthState into a system biometric prompt, an error dialog with retry, a delayed
 * progress spinner or a one-shot completion callback. A password screen collects the encryption
 * password and passes the text out through onUsePassword, from either the field's own action or
 * the bottom button.
 */
package com.jallevo.ui.encryption

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jallevo.biometric.BiometricAuthResult
import com.jallevo.biometric.BiometricAuthState
import com.jallevo.biometric.authResultOrReason
import com.jallevo.compose.Delay
import com.jallevo.compose.biometric.BiometricErrorDialog
import com.jallevo.compose.biometric.BiometricAuthPrompt
import com.jallevo.compose.material3.LoadingButton
import com.jallevo.compose.text.TextFieldState
import com.jallevo.compose.text.rememberTextFieldState
import com.jallevo.widget.InputContainer
import kotlin.time.Duration.Companion.seconds

/**
 * Holds no state of its own: everything shown follows from the state passed in, and the caller's
 * callbacks feed results back.
 */
@Composable
internal fun CryptoBiometricSetupFlowDialog(
    state: BiometricAuthState,
    onRetrySetup: (error: BiometricAuthResult) -> Unit,
    onSetupComplete: (() -> Unit)? = null,
    onDismiss: () -> Unit
) {
    // The prompt gets the state's own callback and crypto object, so the authentication result
    // goes back to whoever produced SetupStarted.
    when (state) {
        is BiometricAuthState.SetupStarted -> BiometricAuthPrompt(
            title = stringResource(id = R.string.label_biometric_unlock),
            subtitle = stringResource(id = R.string.description_authorize_crypto_biometric_unlock),
            negativeButtonText = stringResource(id = R.string.action_dismiss),
            authCallback = state.authResultCallback,
            cryptoObject = state.cryptoObject
        )

        is BiometricAuthState.SetupFailed,
        is BiometricAuthState.NotAvailable -> {
            val authResult = state.authResultOrReason
            // A cancellation closes the flow without an error dialog. LaunchedEffect(Unit) runs
            // onDismiss once when this branch enters composition, not on every recomposition.
            if (authResult is BiometricAuthResult.Cancelled) {
                LaunchedEffect(Unit) {
                    onDismiss()
                }
            } else if (!isInvalidCryptoPassword(authResult)) {
                BiometricErrorDialog(
                    reason = state.authResultOrReason!!,
                    onRetryClick = onRetrySetup,
                    onDismiss = onDismiss
                )
            }
        }

        // Only show progress if the setup takes noticeably long.
        BiometricAuthState.StartingSetup,
        BiometricAuthState.Initializing,
        is BiometricAuthState.CompletingSetup -> Delay(1.seconds) {
            CircularProgressIndicator()
        }

        BiometricAuthState.SetupComplete -> {
            // With no onSetupComplete, reaching SetupComplete shows nothing and launches nothing.
            onSetupComplete?.let {
                LaunchedEffect(Unit) {
                    onSetupComplete()
                }
            }
        }

        else -> Unit
    }
}

/**
 * The enabled flag doubles as the loading flag: false, the default, makes the button show loading.
 * The button itself is enabled only while the field holds text.
 */
@Composable
internal fun EnterBiometricSetupPasswordScreen(
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    error: Throwable? = null,
    state: TextFieldState = rememberTextFieldState(),
    onUsePassword: (String) -> Unit,
) {
    // Read during composition so the submit lambda can clear focus later, which drops focus from
    // the field after the password is used.
    val focusManager = LocalFocusManager.current
    InputContainer(
        modifier = modifier,
        content = {
            EnterPasswordContent(
                modifier = Modifier
                    .imePadding()
                    .widthIn(min = 240.dp, max = 480.dp)
                    .padding(horizontal = 32.dp)
                    .fillMaxWidth(),
                title = stringResource(id = R.string.label_encryption_password),
                painter = painterResource(id = R.drawable.crypto_locked),
                state = state,
                error = error,
                enabled = enabled,
                onUsePassword = {
                    onUsePassword(it)
                    focusManager.clearFocus()
                })
        },
        bottomContent = {
            LoadingButton(
                modifier = Modifier
                    .widthIn(min = 240.dp, max = 480.dp)
                    .padding(horizontal = 32.dp, vertical = 24.dp)
                    .fillMaxWidth()
                    .align(Alignment.Center),
                loading = !enabled,
                text = stringResource(id = R.string.label_authorize),
                enabled = state.text.isNotEmpty(),
                onClick = { onUsePassword(state.text) })
        },
    )
}
