/*
 * Renders the screen for unlocking an encrypted folder with a password or with biometrics. The
 * public entry point shows one of three things: a full error screen, a compact scrolling layout,
 * or a regular layout built on InputContainer. It then always runs MonitorBiometricUnlockState.
 * Each layout shares one TextFieldState between the password content and the button column, so the
 * unlock button reads the typed text and is enabled only while that text is non-empty. The
 * biometric state decides the biometric button's label, color and enabled flag, and the monitor
 * shows the system prompt and a one-time error toast. The screen does not check the password
 * itself; every action is passed up through the callbacks.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.jallevo.encryption

import android.widget.Toast

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Fingerprint
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jallevo.biometric.BiometricAuthResult
import com.jallevo.biometric.BiometricAuthState
import com.jallevo.biometric.authResultOrReason
import com.jallevo.biometric.isBiometricAuthEnabled
import com.jallevo.biometric.isLoading
import com.jallevo.biometric.isLockedOut
import com.jallevo.compose.biometric.BiometricAuthPrompt
import com.jallevo.compose.material3.Gravity
import com.jallevo.compose.material3.LoadingButton
import com.jallevo.compose.material3.ScrollAwareContainer
import com.jallevo.compose.material3.rememberScrollSource
import com.jallevo.compose.text.TextFieldState
import com.jallevo.compose.text.rememberTextFieldState
import com.jallevo.screen.ErrorMessageScreen
import com.jallevo.ui.encryption.R
import com.jallevo.widget.InputContainer

@Composable
public fun EnterCryptoPasswordScreen(
    modifier: Modifier = Modifier,
    isCompactHeight: Boolean,
    biometricAuthState: BiometricAuthState,
    cryptoStatusLabel: String?,
    isLoading: Boolean,
    error: Throwable?,
    onUsePassword: (password: String) -> Unit,
    onUseBiometryClick: () -> Unit,
    onHintClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // Only errors for which isInvalidCryptoPassword() returns false replace the form with
    // ErrorMessageScreen. An invalid-password error falls through to the form and is passed in as
    // errorMessage, so the user can retry. A null error goes straight to the layout choice made by
    // isCompactHeight.
    if(error != null && !error.isInvalidCryptoPassword()) {
        ErrorMessageScreen(
            throwable = error
        )
    } else if(isCompactHeight) {
        EnterCryptoPasswordScreenCompact(
            modifier = modifier,
            biometricAuthState = biometricAuthState,
            cryptoStatusLabel = cryptoStatusLabel,
            isLoading = isLoading,
            error = error,
            onUsePassword = onUsePassword,
            onUseBiometryClick = onUseBiometryClick,
            onHintClick = onHintClick,
            onBackClick = onBackClick
        )
    } else {
        // This call leaves out isCompactHeight, so it resolves to the private overload below and
        // does not call this function again.
        EnterCryptoPasswordScreen(
            modifier = modifier,
            biometricAuthState = biometricAuthState,
            cryptoStatusLabel = cryptoStatusLabel,
            isLoading = isLoading,
            error = error,
            onUsePassword = onUsePassword,
            onUseBiometryClick = onUseBiometryClick,
            onHintClick = onHintClick,
            onBackClick = onBackClick
        )
    }
    // This runs after every branch, including the error screen, so the biometric prompt and toast
    // still react to state changes while an error is shown.
    MonitorBiometricUnlockState(biometricAuthState)
}

/**
 * Regular-height layout. InputContainer places the top bar, the password content and the buttons
 * in its own slots. The state default creates one remembered TextFieldState, and both the content
 * and the buttons receive it.
 */
@Composable
private fun EnterCryptoPasswordScreen(
    modifier: Modifier = Modifier,
    state: TextFieldState = rememberTextFieldState(),
    biometricAuthState: BiometricAuthState,
    cryptoStatusLabel: String?,
    isLoading: Boolean = false,
    error: Throwable? = null,
    onUseBiometryClick: () -> Unit,
    onUsePassword: (password: String) -> Unit,
    onHintClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // Wraps the callback so that pressing the unlock button also clears focus from the password
    // field once the password has been handed on.
    val onUseAndUnfocus: (password: String) -> Unit = { password ->
        onUsePassword(password)
        focusManager.clearFocus()
    }
    // The content and the bottom bar get the same 240 to 480 dp width and 32 dp side padding, so
    // the field and the buttons line up. The top bar takes its container color from the
    // containerState that InputContainer passes in.
    InputContainer(
        modifier = modifier,
        topBar = { containerState ->
            EncryptionTopBar(
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = containerState.containerColor
                ),
                onBackClick = onBackClick
            )
        },
        content = {
            EnterPasswordContent(
                modifier = Modifier
                    .widthIn(min = 240.dp, max = 480.dp)
                    .padding(horizontal = 32.dp, vertical = 16.dp)
                    .fillMaxWidth(),
                title = stringResource(R.string.label_unlock_crypto_folder),
                description = cryptoStatusLabel,
                icon = painterResource(R.drawable.crypto_locked),
                state = state,
                errorMessage = error,
                isLoading = isLoading,
                onUsePassword = onUsePassword
            )

        },
        bottomBar = {
            UnlockCryptoButtons(
                modifier = Modifier
                    .widthIn(min = 240.dp, max = 480.dp)
                    .padding(horizontal = 32.dp, vertical = 16.dp)
                    .fillMaxWidth(),
                isLoading = isLoading,
                state = state,
                biometricAuthState = biometricAuthState,
                onUseBiometryClick = onUseBiometryClick,
                onUseClick = onUseAndUnfocus,
                onHintClick = onHintClick
            )

        }
    )

}

/**
 * Centered title with a back arrow. The colors parameter lets each layout pass in a container
 * color that follows its scroll-aware container.
 */
@Composable
private fun EncryptionTopBar(
    modifier: Modifier = Modifier,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
    onBackClick: () -> Unit
) {
    CenterAlignedTopAppBar(
        modifier = modifier,
        colors = colors,
        title = {
            Text(
                text = stringResource(R.string.title_crypto_encryption),
                style = MaterialTheme.typography.headlineSmall
            )
        },
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                Icon(
                    imageVector = Icons.Outlined.ArrowBack,
                    contentDescription = null
                )
            }
        }
    )

}

/**
 * Compact-height layout. The buttons sit inside the same scrolling column as the content instead
 * of a separate bottom bar, so the whole form can be scrolled when vertical space is short.
 */
@Composable
private fun EnterCryptoPasswordScreenCompact(
    modifier: Modifier = Modifier,
    state: TextFieldState = rememberTextFieldState(),
    biometricAuthState: BiometricAuthState,
    cryptoStatusLabel: String?,
    isLoading: Boolean = false,
    error: Throwable? = null,
    onUseBiometryClick: () -> Unit,
    onUsePassword: (password: String) -> Unit,
    onHintClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val onUseAndUnfocus: (password: String) -> Unit = { password ->
        onUsePassword(password)
        focusManager.clearFocus()
    }
    // The same ScrollState drives both verticalScroll on the column and the scroll source for the
    // top bar. If they were separate, the bar color would not follow the content's scrolling.
    val scrollState = rememberScrollState()
    val scrollSource = rememberScrollSource(state = scrollState)
    // navigationBarsPadding and imePadding shrink the Scaffold above the navigation bar and the
    // keyboard, so the centered form stays above the keyboard and can still be scrolled.
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .imePadding(),
        topBar = {
            ScrollAwareContainer(
                modifier = Modifier.wrapContentHeight(),
                containerColor = MaterialTheme.colorScheme.surface,
                scrolledContainerColor = MaterialTheme.colorScheme.surfaceColorAtElevation(3.dp),
                scrollSource = scrollSource,
                gravity = Gravity.Top
            ) { containerState ->
                EncryptionTopBar(
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = containerState.containerColor
                    ),
                    onBackClick = onBackClick
                )
            }
        }
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxSize()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The outer column fills the screen and centers. This inner column limits the form to
            // 240 to 480 dp in width, so on a wide landscape screen the field and buttons stay in
            // a narrow centered strip.
            Column(
                modifier = Modifier
                    .widthIn(min = 240.dp, max = 480.dp)
                    .padding(horizontal = 32.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                EnterPasswordContent(
                    title = stringResource(R.string.label_unlock_crypto_folder),
                    description = cryptoStatusLabel,
                    icon = painterResource(R.drawable.crypto_locked),
                    state = state,
                    errorMessage = error,
                    isLoading = isLoading,
                    onUsePassword = onUsePassword
                )


                UnlockCryptoButtons(
                    isLoading = isLoading,
                    state = state,
                    biometricAuthState = biometricAuthState,
                    onUseBiometryClick = onUseBiometryClick,
                    onUseClick = onUseAndUnfocus,
                    onHintClick = onHintClick
                )
            }
        }

    }
}

/**
 * The button column: an unlock button, a hint button, and a biometric button only when biometric
 * auth is enabled.
 */
@Composable
private fun UnlockCryptoButtons(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    state: TextFieldState = rememberTextFieldState(),
    biometricAuthState: BiometricAuthState,
    onUseBiometryClick: () -> Unit,
    onUseClick: (password: String) -> Unit,
    onHintClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The unlock button is disabled while the text is empty; for example, an empty field gives
        // enabled = false. isLoading is forwarded so the button can show its loading state while
        // the password is handled.
        LoadingButton(
            modifier = Modifier.fillMaxWidth(),
            isLoading = isLoading,
            text = stringResource(R.string.btn_unlock),
            enabled = state.text.isNotEmpty(),
            onClick = remember(onUseClick, state) {
                {
                    // state.text is read when the button is clicked, not when the lambda is built,
                    // so the current password is sent. The surrounding remember rebuilds the
                    // lambda only when onUseClick or state changes.
                    onUseClick(state.text)
                }
            }
        )

        TextButton(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            onClick = onHintClick,
            content = {
                Text(
                    text = stringResource(R.string.label_crypto_password_hint_uppercase),
                    style = MaterialTheme.typography.labelLarge,
                    color = MaterialTheme.colorScheme.tertiary
                )
            }
        )

        // When biometric auth is not enabled, no biometric button is composed at all, rather than
        // a disabled one.
        if (biometricAuthState.isBiometricAuthEnabled) {
            // The button is disabled while the password is loading, while the biometric state is
            // loading, or when the latest value is an Error or CredentialsUnlockRequired. In that
            // last case it stays visible but dimmed, next to the reason label chosen in
            // BiometricAuthButton.
            BiometricAuthButton(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                enabled = !isLoading && !biometricAuthState.isLoading && biometricAuthState.authResultOrReason.let {
                    it !is BiometricAuthResult.Error && it !is BiometricAuthResult.CredentialsUnlockRequired
                },
                state = biometricAuthState,
                onUseBiometryClick = onUseBiometryClick
            )
        }
    }
}

/**
 * Picks the label and color by priority: lockout first, then a completed result requiring
 * credentials, then a completed Error, and otherwise the normal "use biometric" label in the
 * tertiary color.
 */
@Composable
private fun BiometricAuthButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    state: BiometricAuthState,
    onUseBiometryClick: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    var contentColor = colors.tertiary
    // Every branch below assigns the label on each composition, so the remembered value always
    // matches the current state.
    val labelState: MutableState<String> = remember { mutableStateOf("") }
    // Lockout is checked first, so a locked-out state shows the lockout text even if it is also a
    // completed Error.
    if (state.isLockedOut) {
        contentColor = colors.error
        labelState.value = stringResource(R.string.biometric_unlock_label_error_lockout)
    } else if (state is BiometricAuthState.AuthenticationComplete && state.result == BiometricAuthResult.CredentialsUnlockRequired) {
        contentColor = colors.error
        labelState.value = stringResource(R.string.label_password_required)
    } else if (state is BiometricAuthState.AuthenticationComplete && state.result is BiometricAuthResult.Error) {
        contentColor = colors.error
        labelState.value = stringResource(R.string.label_biometric_unavailable)
    } else {
        labelState.value = stringResource(R.string.label_use_biometric_unlock)
    }
    // clip comes before clickable, so the ripple is bounded by the pill shape. padding comes after
    // clickable, so the 8 dp inset counts as part of the touch area, and defaultMinSize keeps that
    // area at least 40 by 40 dp.
    Row(
        modifier = modifier
            .defaultMinSize(minWidth = 40.dp, minHeight = 40.dp)
            .clip(AppTheme.shapes.shapePill)
            .clickable(
                enabled = enabled,
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(color = colors.tertiary),
                onClick = onUseBiometryClick
            )
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // When the button is disabled, the icon and the text both use the chosen color at 0.38
        // alpha. For example, an error color stays red but is dimmed.
        Icon(
            modifier = Modifier
                .padding(end = 8.dp)
                .size(24.dp),
            imageVector = Icons.Filled.Fingerprint,
            contentDescription = null,
            tint = if (enabled) contentColor else contentColor.copy(alpha = .38f)
        )
        Text(
            text = labelState.value,
            style = MaterialTheme.typography.labelLarge,
            color = if (enabled) contentColor else contentColor.copy(alpha = .38f)
        )
    }
}

/**
 * Has no layout of its own. It shows the system biometric prompt while authentication is running
 * and a short toast for a failed attempt that is not a lockout.
 */
@Composable
private fun MonitorBiometricUnlockState(state: BiometricAuthState) {
    // The flag is kept with rememberSaveable, so after the activity is recreated the same error
    // state does not show its toast again.
    val errorMessageDisplayed = rememberSaveable { mutableStateOf(false) }
    // The effect is keyed on state, so it runs again for each new state value and not on every
    // recomposition.
    LaunchedEffect(state) {
        // The flag is cleared whenever the state key changes to anything but NotAvailable or a
        // completed result, so the error result of a later attempt can show its toast again.
        if (errorMessageDisplayed.value && state !is BiometricAuthState.NotAvailable &&
            state !is BiometricAuthState.AuthenticationComplete
        ) {
            errorMessageDisplayed.value = false
        }
    }
    when (state) {
        is BiometricAuthState.AuthenticationStarted -> {
            // The prompt gets the state's own result callback and crypto object, so the outcome
            // goes back to whatever created this state, not to this screen.
            BiometricAuthPrompt(
                title = stringResource(R.string.label_biometric_unlock),
                description = stringResource(R.string.description_authorize_crypto_biometric_unlock),
                cancelButtonText = stringResource(R.string.action_dismiss),
                authResultCallback = state.authResultCallback,
                cryptoObject = state.cryptoObject
            )
        }

        is BiometricAuthState.AuthenticationComplete -> {
            // Only Error results can toast. A lockout is already shown in the button label, so it
            // is left out here.
            if (state.result is BiometricAuthResult.Error) {
                if (!state.isLockedOut && !errorMessageDisplayed.value) {
                    // This runs during composition, so the flag is set before the toast to stop
                    // repeats on recomposition. For example, an Error shows the toast and sets the
                    // flag; a recomposition with the same state skips it; a new
                    // AuthenticationStarted clears the flag in the effect above; the next Error
                    // shows the toast again.
                    errorMessageDisplayed.value = true
                    Toast.makeText(
                        LocalContext.current,
                        R.string.biometric_unlock_description_error_general,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        else -> {
            // no-op
        }
    }
}
