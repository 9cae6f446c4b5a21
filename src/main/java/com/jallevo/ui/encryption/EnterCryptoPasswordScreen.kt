/*
 * Shows the screen for unlocking an encrypted folder with a password or with biometrics. The
 * public entry point picks a compact scrolling layout or an InputContainer layout. It replaces
 * both with ErrorMessageScreen when the error is one that isInvalidCryptoPassword does not accept.
 * In each layout the password content and the unlock buttons share one TextFieldState, so Unlock
 * submits exactly what was typed. MonitorBiometricUnlockState runs whichever branch is shown. It
 * shows BiometricAuthPrompt while authentication is in progress and at most one toast per failed
 * attempt.
 */
package com.jallevo.ui.encryption

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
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
import com.jallevo.compose.material3.Gravity
import com.jallevo.compose.material3.LoadingButton
import com.jallevo.compose.material3.ScrollAwareContainer
import com.jallevo.compose.material3.rememberScrollSource
import com.jallevo.compose.text.TextFieldState
import com.jallevo.compose.text.rememberTextFieldState
import com.jallevo.screen.ErrorMessageScreen
import com.jallevo.widget.BiometricAuthButton
import com.jallevo.widget.InputContainer
import com.jallevo.widget.rememberDefaultBiometricButtonEnabledCondition

/**
 * Callers own every input here: loading, error, password and the biometric state all arrive as
 * parameters, and the callbacks are the only way results leave the screen.
 */
@Composable
public fun EnterCryptoPasswordScreen(
    modifier: Modifier = Modifier,
    isCompact: Boolean,
    biometricAuthState: BiometricAuthState,
    password: String?,
    loading: Boolean,
    error: Throwable?,
    label: @Composable () -> String = { stringResource(R.string.label_encryption) },
    footer: @Composable () -> Unit = {},
    onUsePassword: (String) -> Unit,
    onUseBiometryClick: () -> Unit,
    onHintClick: () -> Unit,
) {
    // A null error, or one that isInvalidCryptoPassword accepts, keeps the password form on screen
    // so the user can retry. Any other throwable swaps the whole form for the generic error
    // screen.
    if (error == null || isInvalidCryptoPassword(error)) {
        if (isCompact) {
            EnterCryptoPasswordScreenCompact(
                modifier = modifier,
                biometricAuthState = biometricAuthState,
                password = password,
                loading = loading,
                error = error,
                label = label,
                footer = footer,
                onUseBiometryClick = onUseBiometryClick,
                onUsePassword = onUsePassword,
                onHintClick = onHintClick
            )
        } else {
            // This call passes no isCompact argument, so it resolves to the private overload of
            // the same name rather than recursing into this function.
            EnterCryptoPasswordScreen(
                modifier = modifier,
                biometricAuthState = biometricAuthState,
                password = password,
                loading = loading,
                error = error,
                label = label,
                footer = footer,
                onUseBiometryClick = onUseBiometryClick,
                onUsePassword = onUsePassword,
                onHintClick = onHintClick
            )
        }
    } else {
        ErrorMessageScreen(
            error = error
        )
    }
    // This runs outside the if, so the biometric prompt and error toast are still handled while
    // ErrorMessageScreen is showing.
    MonitorBiometricUnlockState(biometricAuthState)
}

/**
 * Wide layout. InputContainer supplies the container state whose containerColor tints the top bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun EnterCryptoPasswordScreen(
    modifier: Modifier = Modifier,
    state: TextFieldState = rememberTextFieldState(),
    biometricAuthState: BiometricAuthState,
    password: String?,
    loading: Boolean = false,
    error: Throwable? = null,
    label: @Composable () -> String = { stringResource(R.string.label_encryption) },
    footer: @Composable () -> Unit = {},
    onUseBiometryClick: () -> Unit,
    onUsePassword: (String) -> Unit,
    onHintClick: () -> Unit,
) {
    // The focus manager is read here, in composition, because the click lambda below runs outside
    // composition and cannot read a CompositionLocal itself.
    val focusManager = LocalFocusManager.current
    // Submits the password and drops focus so the keyboard goes away.
    val onUnlockClick: (String) -> Unit = { pass ->
        onUsePassword.invoke(pass)
        focusManager.clearFocus()
    }
    // The footer slot is used as the top bar's navigation icon, not at the bottom. The buttons sit
    // in bottomContent, separate from the password content.
    InputContainer(
        modifier = modifier,
        topContent = { containerState ->
            TopAppBar(
                title = {
                    Text(
                        text = label(),
                    )
                },
                modifier = Modifier,
                navigationIcon = footer,
                colors = TopAppBarDefaults.topAppBarColors(containerColor = containerState.containerColor)
            )
        },
        content = {
            EnterPasswordContent(
                modifier = Modifier
                    .widthIn(min = 240.dp, max = 480.dp)
                    .padding(horizontal = 32.dp, vertical = 16.dp)
                    .fillMaxWidth(),
                title = stringResource(R.string.label_unlock_crypto_folder),
                text = password,
                painter = painterResource(R.drawable.crypto_locked),
                state = state,
                error = error,
                enabled = !loading,
                onUsePassword = onUsePassword
            )
        },
        bottomContent = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The buttons receive onUnlockClick, which clears focus after submitting.
                // EnterPasswordContent receives the plain onUsePassword, so any submission it
                // makes does not clear focus here.
                UnlockCryptoButtons(
                    modifier = Modifier
                        .widthIn(min = 240.dp, max = 480.dp)
                        .padding(horizontal = 32.dp, vertical = 16.dp)
                        .fillMaxWidth(),
                    loading = loading,
                    state = state,
                    biometricAuthState = biometricAuthState,
                    onUseBiometryClick = onUseBiometryClick,
                    onUsePassword = onUnlockClick,
                    onHintClick = onHintClick
                )
            }
        }
    )
}

/**
 * Compact layout. One scroll column holds the content and the buttons, and the top bar reacts to
 * how far that column has scrolled.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun EnterCryptoPasswordScreenCompact(
    modifier: Modifier = Modifier,
    state: TextFieldState = rememberTextFieldState(),
    biometricAuthState: BiometricAuthState,
    password: String?,
    loading: Boolean = false,
    error: Throwable? = null,
    label: @Composable () -> String = { stringResource(R.string.label_encryption) },
    footer: @Composable () -> Unit = {},
    onUseBiometryClick: () -> Unit,
    onUsePassword: (String) -> Unit,
    onHintClick: () -> Unit,
) {
    // The focus manager is captured during composition so the non-composable click lambda below
    // can clear focus.
    val focusManager = LocalFocusManager.current
    // Submits the password and drops focus so the keyboard goes away.
    val onUnlockClick: (String) -> Unit = { pass ->
        onUsePassword.invoke(pass)
        focusManager.clearFocus()
    }
    // The same ScrollState drives verticalScroll below and feeds rememberScrollSource. This lets
    // ScrollAwareContainer follow the column's position; two separate states would leave the bar
    // unaware of scrolling.
    val scrollState = rememberScrollState()
    val scrollSource = rememberScrollSource(scrollState)
    // navigationBarsPadding and imePadding shrink the scaffold above the navigation bar and the
    // on-screen keyboard, so the Unlock button stays reachable while typing.
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .imePadding(),
        topBar = {
            ScrollAwareContainer(
                Modifier.wrapContentHeight(),
                MaterialTheme.colorScheme.surface,
                MaterialTheme.colorScheme.surfaceContainer,
                scrollSource = scrollSource,
                gravity = Gravity.Top
            ) { containerState ->
                TopAppBar(
                    title = {
                        Text(
                            text = label()
                        )
                    },
                    navigationIcon = footer,
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = containerState.containerColor)
                )
            }
        }
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxSize()
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The inner column caps the form at 240 to 480 dp wide and centres it, while the outer
            // column spans the full width so the whole area scrolls.
            Column(
                modifier = Modifier
                    .widthIn(min = 240.dp, max = 480.dp)
                    .padding(horizontal = 32.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Content and buttons are passed the same state instance, so the Unlock button's
                // enabled check and its submitted text follow edits made in the field.
                EnterPasswordContent(
                    title = stringResource(R.string.label_unlock_crypto_folder),
                    text = password,
                    painter = painterResource(R.drawable.crypto_locked),
                    state = state,
                    error = error,
                    enabled = !loading,
                    onUsePassword = onUsePassword
                )
                UnlockCryptoButtons(
                    loading = loading,
                    state = state,
                    biometricAuthState = biometricAuthState,
                    onUseBiometryClick = onUseBiometryClick,
                    onUsePassword = onUnlockClick,
                    onHintClick = onHintClick
                )
            }
        }
    }
}

/**
 * Reacts to each biometric state in turn. While authentication is started it shows the prompt.
 * Once it completes with a non-lockout error, it shows one toast.
 */
@Composable
private fun MonitorBiometricUnlockState(biometricAuthState: BiometricAuthState) {
    // rememberSaveable keeps the flag across configuration changes, so rotating while an error
    // result is current does not show the toast again.
    var errorShown by rememberSaveable { mutableStateOf(false) }
    // Keyed on the state, so this runs each time a different state arrives. Any new state except
    // NotAvailable or a completed result clears the flag, which lets the next biometric error
    // show a toast again.
    LaunchedEffect(biometricAuthState) {
        // Example: Started clears the flag. Complete(Error) then shows a toast and sets the flag.
        // Recomposing with that same Complete shows nothing, because the effect does not rerun and
        // the flag stays true. A later Started clears the flag again, so the next error can show
        // another toast.
        if (errorShown && biometricAuthState !is BiometricAuthState.NotAvailable &&
            biometricAuthState !is BiometricAuthState.AuthenticationComplete
        ) {
            errorShown = false
        }
    }
    when (biometricAuthState) {
        is BiometricAuthState.AuthenticationStarted -> {
            // Both authCallback and cryptoObject come from the started state, so results return
            // through the state owner's callback rather than through this screen.
            BiometricAuthPrompt(
                title = stringResource(R.string.label_biometric_unlock),
                subtitle = stringResource(id = R.string.description_authorize_crypto_biometric_unlock),
                negativeButtonText = stringResource(R.string.action_dismiss),
                authCallback = biometricAuthState.authResultCallback,
                cryptoObject = biometricAuthState.cryptoObject
            )
        }
        is BiometricAuthState.AuthenticationComplete -> {
            // A lockout error is left out here, so it never shows the general error toast. Success
            // results also show nothing.
            if (biometricAuthState.result is BiometricAuthResult.Error &&
                !biometricAuthState.isLockedOut
            ) {
                if (!errorShown) {
                    // The flag is set during composition, before the toast is shown, so a
                    // recomposition in the same state skips the toast.
                    errorShown = true
                    Toast.makeText(
                        LocalContext.current,
                        R.string.biometric_unlock_description_error_general,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        else -> Unit
    }
}

/**
 * Holds the Unlock button, the password hint link and, when biometrics are enabled, a biometric
 * unlock button, stacked and centred.
 */
@Composable
private fun UnlockCryptoButtons(
    modifier: Modifier = Modifier,
    loading: Boolean = false,
    state: TextFieldState = rememberTextFieldState(),
    biometricAuthState: BiometricAuthState,
    onUseBiometryClick: () -> Unit,
    onUsePassword: (String) -> Unit,
    onHintClick: () -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Unlock stays disabled while the field is empty, so onUsePassword never receives an empty
        // string from this button. The loading flag is handed to LoadingButton as is.
        LoadingButton(
            modifier = Modifier.fillMaxWidth(),
            loading = loading,
            text = stringResource(R.string.btn_unlock),
            enabled = state.text.isNotEmpty(),
            onClick = { onUsePassword(state.text) }
        )
        TextButton(
            onClick = onHintClick,
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
        ) {
            Text(text = stringResource(R.string.label_password_hint))
        }
        // The biometric button is left out of the layout entirely when biometrics are not enabled.
        // When present, its enabled state comes from
        // rememberDefaultBiometricButtonEnabledCondition, which combines the screen's loading flag
        // with the biometric state.
        if (biometricAuthState.isBiometricAuthEnabled) {
            BiometricAuthButton(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                enabled = rememberDefaultBiometricButtonEnabledCondition(
                    screenLoading = loading,
                    biometricAuthState = biometricAuthState
                ),
                state = biometricAuthState,
                text = stringResource(R.string.label_password_required),
                onClick = onUseBiometryClick
            )
        }
    }
}
