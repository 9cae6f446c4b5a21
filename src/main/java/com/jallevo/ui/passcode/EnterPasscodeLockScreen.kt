/*
 * Draws the screen that unlocks the passcode lock, with a password form and an optional biometric
 * unlock. The public entry point sends any error other than an invalid passcode to a full error
 * screen. Otherwise it picks a compact, scrollable Scaffold layout or an InputContainer layout
 * with the buttons in its bottom slot. Both layouts share one text field state between the
 * password content and the button column. Next to whichever branch is shown,
 * MonitorBiometricUnlockState turns the biometric state into a system prompt or a one-time error
 * toast.
 */
package com.jallevo.ui.passcode

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jallevo.biometric.BiometricAuthResult
import com.jallevo.biometric.BiometricAuthState
import com.jallevo.biometric.isBiometricAuthEnabled
import com.jallevo.biometric.isLockedOut
import com.jallevo.compose.biometric.BiometricAuthPrompt
import com.jallevo.compose.material3.LoadingButton
import com.jallevo.compose.text.TextFieldState
import com.jallevo.compose.text.rememberTextFieldState
import com.jallevo.screen.ErrorMessageScreen
import com.jallevo.ui.passcode.settings.EnterPasswordContent
import com.jallevo.ui.passcode.settings.isInvalidPasscode
import com.jallevo.widget.BiometricAuthButton
import com.jallevo.widget.InputContainer
import com.jallevo.widget.rememberDefaultBiometricButtonEnabledCondition

@Composable
fun EnterPasscodeLockScreen(
    modifier: Modifier = Modifier,
    isCompact: Boolean,
    biometricAuthState: BiometricAuthState,
    isEnabled: Boolean,
    error: Throwable?,
    onUsePassword: (password: String) -> Unit,
    onUseBiometryClick: () -> Unit,
    onForgotPasscodeLock: () -> Unit,
) {
    // A null error, or one for which isInvalidPasscode is true, keeps the form on screen. That
    // error is passed down so EnterPasswordContent can show it next to the field. Any other error
    // replaces the whole form.
    if (error != null && !error.isInvalidPasscode) {
        ErrorMessageScreen(error = error)
    } else {
        if (isCompact) {
            EnterPasscodeLockScreenCompact(
                modifier = modifier,
                biometricAuthState = biometricAuthState,
                isEnabled = isEnabled,
                error = error,
                onUsePassword = onUsePassword,
                onUseBiometryClick = onUseBiometryClick,
                onForgotPasscodeLock = onForgotPasscodeLock,
            )
        } else {
            // No isCompact argument is passed here, so this call resolves to the private overload
            // below rather than recursing into this function.
            EnterPasscodeLockScreen(
                modifier = modifier,
                biometricAuthState = biometricAuthState,
                isEnabled = isEnabled,
                error = error,
                onUsePassword = onUsePassword,
                onUseBiometryClick = onUseBiometryClick,
                onForgotPasscodeLock = onForgotPasscodeLock,
            )
        }
    }
    // This runs after both branches, including the error screen, so the biometric prompt and toast
    // still appear when the form is hidden.
    MonitorBiometricUnlockState(biometricAuthState)
}

/**
 * Wide layout. The password content fills InputContainer's main slot, and the buttons sit in a
 * bottom-aligned column in bottomContent. Both slots get the same default-remembered state, so the
 * Unlock button sees the text typed in the field.
 */
@Composable
private fun EnterPasscodeLockScreen(
    modifier: Modifier = Modifier,
    state: TextFieldState = rememberTextFieldState(),
    biometricAuthState: BiometricAuthState,
    isEnabled: Boolean = false,
    error: Throwable? = null,
    onUseBiometryClick: () -> Unit,
    onUsePassword: (password: String) -> Unit,
    onForgotPasscodeLock: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // This is remembered per focusManager and onUsePassword, so the button gets the same lambda
    // across recompositions. It calls the caller's handler first and only then drops focus from
    // the field.
    val onPasswordSubmit = remember(focusManager, onUsePassword) {
        fun(password: String) {
            onUsePassword.invoke(password)
            focusManager.clearFocus()
        }
    }

    // EnterPasswordContent receives onUsePassword directly, not onPasswordSubmit. Only the Unlock
    // button path calls clearFocus.
    InputContainer(
        modifier = modifier,
        content = {
            EnterPasswordContent(
                modifier = Modifier
                    .widthIn(240.dp, 480.dp)
                    .padding(horizontal = 32.dp, vertical = 16.dp)
                    .fillMaxWidth(),
                title = stringResource(R.string.label_unlock_pcloud),
                supportingText = stringResource(R.string.subtitle_enter_passcode_lock),
                icon = painterResource(R.drawable.logo_launch_background),
                state = state,
                error = error,
                readOnly = !isEnabled,
                onUsePassword = onUsePassword,
            )
        },
        bottomContent = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                UnlockPasscodeLockButtons(
                    modifier = Modifier
                        .widthIn(240.dp, 480.dp)
                        .padding(horizontal = 32.dp, vertical = 16.dp)
                        .fillMaxWidth(),
                    isEnabled = isEnabled,
                    state = state,
                    biometricAuthState = biometricAuthState,
                    onUseBiometryClick = onUseBiometryClick,
                    onUsePassword = onPasswordSubmit,
                    onForgotPasscodeLock = onForgotPasscodeLock,
                )
            }
        },
    )
}

/**
 * Compact layout. Content and buttons share one centred column inside a Scaffold padded for the
 * IME and the display cutout.
 */
@Composable
private fun EnterPasscodeLockScreenCompact(
    modifier: Modifier = Modifier,
    state: TextFieldState = rememberTextFieldState(),
    biometricAuthState: BiometricAuthState,
    isEnabled: Boolean = false,
    error: Throwable? = null,
    onUseBiometryClick: () -> Unit,
    onUsePassword: (password: String) -> Unit,
    onForgotPasscodeLock: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val onPasswordSubmit = remember(focusManager, onUsePassword) {
        fun(password: String) {
            onUsePassword.invoke(password)
            focusManager.clearFocus()
        }
    }

    // The outer column scrolls vertically, so when imePadding shrinks the space the field and
    // buttons can still be scrolled into view instead of being clipped.
    val scrollState = rememberScrollState()
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .imePadding()
            .displayCutoutPadding(),
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxSize()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The inner column is held between 240 and 480 dp wide, the same bounds the wide
            // layout applies to each of its slots.
            Column(
                modifier = Modifier
                    .widthIn(240.dp, 480.dp)
                    .padding(horizontal = 32.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                EnterPasswordContent(
                    title = stringResource(R.string.label_unlock_pcloud),
                    supportingText = stringResource(R.string.subtitle_enter_passcode_lock),
                    icon = painterResource(R.drawable.logo_launch_background),
                    state = state,
                    error = error,
                    readOnly = !isEnabled,
                    onUsePassword = onUsePassword,
                )
                // The buttons stack directly under the password content with their default
                // modifier, because this column already supplies the width limits and horizontal
                // padding.
                UnlockPasscodeLockButtons(
                    isEnabled = isEnabled,
                    state = state,
                    biometricAuthState = biometricAuthState,
                    onUseBiometryClick = onUseBiometryClick,
                    onUsePassword = onPasswordSubmit,
                    onForgotPasscodeLock = onForgotPasscodeLock,
                )
            }
        }
    }
}

/**
 * Turns the biometric state into UI side effects. It shows the system prompt while authentication
 * has started, and at most one toast per completed non-lockout error.
 */
@Composable
private fun MonitorBiometricUnlockState(biometricAuthState: BiometricAuthState) {
    // rememberSaveable keeps the flag across activity recreation. While the state stays
    // AuthenticationComplete with an error, a rotation does not show the toast again.
    val errorShown = rememberSaveable { mutableStateOf(false) }

    // This effect reruns whenever the auth state changes. It clears the flag for any state other
    // than NotAvailable or a completed result, so a later failure can show its own toast.
    LaunchedEffect(errorShown, biometricAuthState) {
        // Example: an error completes, so the toast shows and the flag becomes true. The user taps
        // the biometric button, the state moves to AuthenticationStarted, and the flag resets to
        // false. A second error then shows a new toast.
        if (errorShown.value && biometricAuthState !is BiometricAuthState.NotAvailable &&
            biometricAuthState !is BiometricAuthState.AuthenticationComplete
        ) {
            errorShown.value = false
        }
    }

    when (biometricAuthState) {
        is BiometricAuthState.AuthenticationStarted -> {
            // The prompt is composed only in this branch. Its result goes to the callback carried
            // by the state, and the state's crypto object is used for the authentication.
            BiometricAuthPrompt(
                title = stringResource(R.string.label_biometric_unlock),
                subtitle = stringResource(R.string.description_authorize_passcode_lock_biometric_unlock),
                negativeButtonText = stringResource(R.string.action_dismiss),
                authCallback = biometricAuthState.authResultCallback,
                cryptoObject = biometricAuthState.cryptoObject,
            )
        }

        is BiometricAuthState.AuthenticationComplete -> {
            // Lockout errors and non-error results fall through without a toast.
            if (biometricAuthState.result is BiometricAuthResult.Error && !biometricAuthState.isLockedOut) {
                if (!errorShown.value) {
                    // The flag is set before the toast is shown. When this branch recomposes with
                    // the same error, the check above skips it, so the toast appears once.
                    errorShown.value = true
                    Toast.makeText(
                        LocalContext.current,
                        R.string.biometric_unlock_description_error_general,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }

        else -> {}
    }
}

/**
 * Draws the Unlock button, the forgot-passcode link and, when biometrics are enabled, a biometric
 * button. While isEnabled is false, the screen is treated as loading.
 */
@Composable
private fun UnlockPasscodeLockButtons(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = false,
    state: TextFieldState = rememberTextFieldState(),
    biometricAuthState: BiometricAuthState,
    onUseBiometryClick: () -> Unit,
    onUsePassword: (password: String) -> Unit,
    onForgotPasscodeLock: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val buttonText = stringResource(R.string.btn_unlock)
        // The text is read during composition, so editing the field recomposes this column. An
        // empty field keeps Unlock disabled.
        val buttonEnabled = state.text.isNotEmpty()
        // The lambda reads state.text when clicked, not when it is remembered, so the text current
        // at click time is submitted.
        val onClick = remember(onUsePassword, state) {
            fun() {
                onUsePassword(state.text)
            }
        }

        // A false isEnabled shows a spinner here. The same flag makes the field read-only in
        // EnterPasswordContent, so no input is taken while a check is running.
        LoadingButton(
            text = buttonText,
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            loading = !isEnabled,
            enabled = buttonEnabled,
        )

        TextButton(
            onClick = onForgotPasscodeLock,
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            content = { androidx.compose.material3.Text(stringResource(R.string.cant_remember_code)) },
        )
        // The biometric button is only added when the state reports biometric auth as enabled. Its
        // enabled flag comes from rememberDefaultBiometricButtonEnabledCondition, fed with the
        // screen's loading flag and the current auth state.
        if (biometricAuthState.isBiometricAuthEnabled) {
            BiometricAuthButton(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                enabled = rememberDefaultBiometricButtonEnabledCondition(
                    screenLoading = !isEnabled,
                    biometricAuthState = biometricAuthState
                ),
                state = biometricAuthState,
                text = stringResource(R.string.label_passcode_lock_required),
                onClick = onUseBiometryClick,
            )
        }
    }
}
