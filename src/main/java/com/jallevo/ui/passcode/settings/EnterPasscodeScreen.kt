/*
 * Renders the screen where the user types a passcode to authorize a change to the passcode lock,
 * and the dialog that walks through setting up biometric unlock. The screen holds no state of its
 * own beyond the text field: the caller supplies loading, error and text state and receives the
 * typed text through onUsePassword. The dialog composable maps each BiometricAuthState to one
 * piece of UI. It shows the system prompt, an error dialog, or a progress dialog, or it fires
 * onDismiss or onSetupComplete. The caller advances the state, for example through onRetrySetup,
 * and the dialog recomposes to match.
 */
package com.jallevo.ui.passcode.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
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
import com.jallevo.ui.passcode.R
import com.jallevo.widget.InputContainer
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * While isLoading is true, the field is read-only and the button shows its loading indicator, so
 * the same text cannot be edited during a pending check.
 */
@Composable
internal fun EnterPasscodeScreen(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    title: String,
    subtitle: String,
    buttonText: String,
    error: Throwable? = null,
    state: TextFieldState = rememberTextFieldState(),
    onUsePassword: (String) -> Unit,
    onForgotPasscodeLock: () -> Unit,
) {
    // The focus manager is read here, in composable scope, because it cannot be read inside the
    // submit lambda. Only the content's own submit path clears focus after forwarding the text.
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
                title = title,
                supportingText = subtitle,
                error = error,
                state = state,
                readOnly = isLoading,
                onUsePassword = {
                    onUsePassword(it)
                    focusManager.clearFocus()
                }
            )
        },
        bottomContent = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The button reads state.text at click time rather than capturing it, so it always
                // submits the current input. With an empty field (text "") it is disabled.
                LoadingButton(
                    modifier = Modifier
                        .widthIn(min = 240.dp, max = 480.dp)
                        .padding(
                            horizontal = 32.dp,
                            vertical = 16.dp
                        )
                        .fillMaxWidth(),
                    loading = isLoading,
                    text = buttonText,
                    enabled = state.text.isNotEmpty(),
                    onClick = { onUsePassword(state.text) },
                )

                // The forgot-code action is forwarded as is and is not gated on isLoading or on
                // the field's content.
                TextButton(
                    onClick = onForgotPasscodeLock,
                    modifier = Modifier
                        .widthIn(min = 240.dp, max = 480.dp)
                        .padding(
                            start = 32.dp,
                            end = 32.dp,
                            bottom = 24.dp
                        )
                        .fillMaxWidth()
                ) {
                    androidx.compose.material3.Text(stringResource(R.string.cant_remember_code))
                }
            }
        }
    )
}

/**
 * This preview uses the default remembered field state and no error, so it shows the empty, idle
 * screen in light and dark themes.
 */
@PreviewLightDark
@Composable
private fun EnterPasscodeScreenPreview() {
    val title = stringResource(id = R.string.title_disable_passcode_lock)
    val subtitle = stringResource(id = R.string.subtitle_disable_passcode_lock)
    val buttonText = stringResource(id = R.string.label_authorize)
    EnterPasscodeScreen(
        isLoading = false,
        title = title,
        subtitle = subtitle,
        buttonText = buttonText,
        onUsePassword = {},
        onForgotPasscodeLock = { }
    )

}

/**
 * Drives the biometric unlock setup flow for the passcode lock: shows the biometric prompt,
 * reports setup errors and notifies when the setup completes or is dismissed.
 */
@Composable
internal fun PasscodeBiometricSetupFlowDialog(
    biometricAuthState: BiometricAuthState,
    onRetrySetup: (BiometricAuthResult) -> Unit,
    onSetupComplete: (() -> Unit)? = null,
    onDismiss: () -> Unit
) {
    // Branches are tried in order and the first match wins. A state that matches no branch renders
    // nothing.
    when {
        biometricAuthState is BiometricAuthState.SetupStarted -> {
            val title = stringResource(id = R.string.label_biometric_unlock)
            val subtitle =
                stringResource(id = R.string.description_authorize_passcode_lock_biometric_unlock)
            val dismissText = stringResource(id = R.string.action_dismiss)
            BiometricAuthPrompt(
                title = title,
                subtitle = subtitle,
                negativeButtonText = dismissText,
                authCallback = biometricAuthState.authResultCallback,
                cryptoObject = biometricAuthState.cryptoObject
            )
        }

        // authResultOrReason provides the result to inspect for both failure kinds. A Cancelled
        // result closes the flow without any dialog.
        biometricAuthState is BiometricAuthState.SetupFailed || biometricAuthState is BiometricAuthState.NotAvailable -> {
            val reason = biometricAuthState.authResultOrReason
            if (reason is BiometricAuthResult.Cancelled) {
                // Keying on Unit runs onDismiss once when this branch enters composition, not on
                // every recomposition.
                LaunchedEffect(Unit) {
                    onDismiss()
                }
            } else if (!isInvalidPasscode(reason)) {
                // The error dialog is passed to Delay with 500 ms. Retry hands the result back to
                // the caller through onRetrySetup.
                Delay(
                    delay = 500.milliseconds,
                    content = {
                        BiometricErrorDialog(
                            reason = biometricAuthState.authResultOrReason!!,
                            onRetryClick = onRetrySetup,
                            onDismiss = onDismiss
                        )
                    }
                )
            }
        }

        // The three transitional states share one progress dialog, which is passed to Delay with a
        // one-second delay.
        biometricAuthState == BiometricAuthState.StartingSetup
                || biometricAuthState == BiometricAuthState.Initializing
                || biometricAuthState is BiometricAuthState.CompletingSetup -> {
            Delay(
                delay = 1.seconds,
                content = {
                    com.jallevo.compose.material3.ProgressDialog(text = stringResource(R.string.loading_wait))
                }
            )
        }

        // When onSetupComplete is null, reaching SetupComplete renders nothing and notifies no
        // one. Otherwise the Unit-keyed effect invokes it once while this state stays in
        // composition.
        biometricAuthState == BiometricAuthState.SetupComplete -> {
            onSetupComplete?.let {
                LaunchedEffect(Unit) {
                    it()
                }
            }
        }
    }

}
