/*
 * Builds the form that creates the encryption password: a header with a disclaimer, a masked
 * password field with a strength meter, a repeat field, a hint field and a create button.
 * EncryptionSetupScreen owns the scroll state, top bar and insets. EncryptionSetupScreenContent
 * owns the three text states, a shared visibility flag and the strength state fed by
 * calculatePasswordStrength. The create button and the Go key of the hint field both end in the
 * same check, which calls onSetupCryptoPassword with the password and hint only when the two
 * entries are equal and the strength score is at least 0.33.
 */
package com.jallevo.ui.encryption

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jallevo.compose.material3.Gravity
import com.jallevo.compose.material3.MaskedTextField
import com.jallevo.compose.material3.OutlinedTextField
import com.jallevo.compose.material3.PasswordStrengthIndicator
import com.jallevo.compose.material3.ScrollAwareContainer
import com.jallevo.compose.material3.TextFieldContainer
import com.jallevo.compose.material3.TextFieldSecondaryText
import com.jallevo.compose.material3.rememberPasswordStrengthState
import com.jallevo.compose.material3.rememberScrollSource
import com.jallevo.compose.text.TextFieldState
import com.jallevo.compose.text.rememberTextFieldState
import com.jallevo.horizontal
import com.jallevo.navigationBarHeight

// Kotlin form of the decompiled EncryptionSetupScreenKt.java and
// ComposableSingletons$EncryptionSetupScreenKt.java (same facade), since Java can't call Compose's
// mangled names (MaskedTextField-glKuAWE, widthIn-VpY3zN4, ...).

/**
 * The password setup form: password with strength indicator, repeat password, hint, and the
 * create button. onSetupCryptoPassword gets the password and the hint.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EncryptionSetupScreen(
    calculatePasswordStrength: (String) -> Float,
    onSetupCryptoPassword: (password: String, hint: String) -> Unit,
    title: @Composable () -> String = { stringResource(R.string.label_encryption) },
    navigationIcon: @Composable () -> Unit = {},
) {
    // One scroll state drives both the form and the top bar's scroll source.
    val scrollState = rememberScrollState()
    val topAppBarState = rememberTopAppBarState()
    val scrollSource = rememberScrollSource(scrollState)
    // Only the behaviour's nestedScrollConnection is used, attached to the Scaffold; its state
    // lives in topAppBarState.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(topAppBarState)
    // Horizontal sides and the IME only; the navigation bar goes into the button's padding.
    val contentInsets = WindowInsets.horizontal().union(WindowInsets.ime)
    // There is no bottom bar: the create button sits at the end of the scrolling form, and
    // contentPadding carries the top bar height plus the keyboard inset.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            ScrollAwareContainer(
                modifier = Modifier.wrapContentSize(),
                containerColor = MaterialTheme.colorScheme.background,
                elevatedColor = MaterialTheme.colorScheme.surfaceContainer,
                scrollSource = scrollSource,
                gravity = Gravity.Top,
            ) { state ->
                TopAppBar(
                    title = { Text(title()) },
                    navigationIcon = navigationIcon,
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = state.containerColor),
                )
            }
        },
        contentWindowInsets = contentInsets,
    ) { contentPadding ->
        EncryptionSetupScreenContent(
            modifier = Modifier.padding(contentPadding),
            scrollState = scrollState,
            calculatePasswordStrength = calculatePasswordStrength,
            onSetupCryptoPassword = onSetupCryptoPassword,
        )
    }
}

@Composable
private fun EncryptionSetupScreenContent(
    modifier: Modifier = Modifier,
    scrollState: ScrollState,
    calculatePasswordStrength: (String) -> Float,
    onSetupCryptoPassword: (String, String) -> Unit,
) {
    // The focus manager moves focus on Next and clears it after each submit attempt.
    val focusManager = LocalFocusManager.current
    // rememberSaveable keeps the reveal toggle across configuration changes. The masked field gets
    // the MutableState itself and the repeat field only its value, so both follow one toggle.
    val passwordVisible = rememberSaveable { mutableStateOf(false) }
    // These three text states are independent: password and repeatPassword are compared by value,
    // and passwordHint is passed out unchanged, even when empty.
    val password = rememberTextFieldState()
    val repeatPassword = rememberTextFieldState()
    val passwordHint = rememberTextFieldState()
    // The strength state starts from the current password. The wrapper lambda is remembered per
    // calculatePasswordStrength, so a new function from the caller gives a new wrapper, while an
    // unchanged one keeps the old wrapper.
    val passwordStrength = rememberPasswordStrengthState(
        password.text,
        remember(calculatePasswordStrength) { { value: String -> calculatePasswordStrength(value) } },
    )
    // derivedStateOf turns the score into a boolean, so readers recompose only when it crosses
    // 0.33: a score of 0.32 keeps the form from submitting, while 0.33 counts as strong.
    val isPasswordStrong by remember { derivedStateOf { passwordStrength.score >= 0.33f } }
    // Sets up only with matching, strong passwords; focus is cleared either way.
    val onSetupPassword = remember {
        {
            // Only equality and strength are checked here; the Go key of the hint field reaches
            // this lambda without the button's non-empty test on the two password fields.
            if (password.text == repeatPassword.text && isPasswordStrong) {
                onSetupCryptoPassword(password.text, passwordHint.text)
            }
            focusManager.clearFocus()
        }
    }
    Surface(
        modifier = modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background,
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This uses the same centring and width clamp as the intro body: weight(1f) gives the
            // scrolling column the remaining height, and widthIn keeps the form between 240dp and
            // 480dp.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Column(
                    modifier = Modifier
                        .widthIn(240.dp, 480.dp)
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The header also carries the password disclaimer, so the disclaimer scrolls
                    // away with the rest of the form.
                    EncryptionSetupHeader()
                    // The password field is wrapped together with its strength indicator and
                    // secondary text, which are placed in the container's content slot.
                    TextFieldContainer(
                        state = password,
                        content = { state ->
                            PasswordStrengthIndicator(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 3.dp),
                                state = passwordStrength,
                            )
                            TextFieldSecondaryText(state)
                        },
                    ) { state ->
                        MaskedTextField(
                            modifier = Modifier.fillMaxWidth(),
                            state = state,
                            visibleState = passwordVisible,
                            label = stringResource(R.string.label_encryption_password),
                            onValueChange = remember(password, passwordStrength) {
                                { value: String ->
                                    password.text = value
                                    // Each edit goes to both states: the text state, which the
                                    // match and enable checks read, and the strength state, which
                                    // the indicator and isPasswordStrong read. Next then moves
                                    // focus down to the repeat field.
                                    passwordStrength.password = value
                                }
                            },
                            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                            keyboardActions = KeyboardActions(
                                onNext = { focusManager.moveFocus(FocusDirection.Down) }
                            ),
                        )
                    }
                    // isNotBlank keeps the check mark hidden while both fields are empty or hold
                    // only spaces, even though two equal blank strings would otherwise match.
                    val passwordsMatch by remember {
                        derivedStateOf {
                            password.text.isNotBlank() && password.text == repeatPassword.text
                        }
                    }
                    TextFieldContainer(state = password) {
                        // The repeat field reads the shared visibility value and shows the check
                        // from passwordsMatch; Next moves focus on to the hint field.
                        ConfirmPasswordTextField(
                            modifier = Modifier.fillMaxWidth(),
                            state = repeatPassword,
                            passwordVisible = passwordVisible.value,
                            showValidIndicator = passwordsMatch,
                            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                            keyboardActions = KeyboardActions(
                                onNext = { focusManager.moveFocus(FocusDirection.Down) }
                            ),
                        )
                    }
                    // The hint writes straight into passwordHint, and Go on the keyboard runs the
                    // same submit lambda as the create button.
                    TextFieldContainer(state = passwordHint) { state ->
                        OutlinedTextField(
                            modifier = Modifier.fillMaxWidth(),
                            value = state.text,
                            onValueChange = remember(state) { { hint: String -> state.text = hint } },
                            label = stringResource(R.string.label_encryption_hint),
                            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Go),
                            keyboardActions = KeyboardActions(onGo = { onSetupPassword() }),
                        )
                    }
                    // align(Alignment.End) overrides the column's Start alignment for this caption
                    // only.
                    Text(
                        text = stringResource(R.string.label_encryption_hint_caption),
                        modifier = Modifier
                            .align(Alignment.End)
                            .padding(top = 4.dp, bottom = 16.dp),
                        style = MaterialTheme.typography.labelSmall,
                    )
                    // The bottom padding adds the navigation bar height because the content insets
                    // leave it out. enabled mirrors the submit check plus non-empty fields, so
                    // "abc" and "abd" keep the button disabled whatever the strength.
                    Button(
                        onClick = remember { { onSetupPassword() } },
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 16.dp, bottom = 16.dp + WindowInsets.navigationBarHeight()),
                        enabled = password.text.isNotEmpty() && repeatPassword.text.isNotEmpty() &&
                            password.text == repeatPassword.text && isPasswordStrong,
                    ) {
                        Text(stringResource(R.string.label_create_encryption_password))
                    }
                }
            }
        }
    }
}

/**
 * The repeat-password field; a green check shows while showValidIndicator holds.
 */
@Composable
private fun ConfirmPasswordTextField(
    modifier: Modifier = Modifier,
    state: TextFieldState = rememberTextFieldState(),
    passwordVisible: Boolean,
    showValidIndicator: Boolean,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    onValueChange: (String) -> Unit = remember { { _: String -> } },
) {
    // keyboardOptions.copy keeps the caller's imeAction but forces the password keyboard type; the
    // onValueChange parameter defaults to a remembered no-op.
    OutlinedTextField(
        modifier = modifier,
        state = state,
        onValueChange = onValueChange,
        label = stringResource(R.string.label_repeat_encryption_password),
        trailingIcon = {
            if (showValidIndicator) {
                // The check shows in Color.Green only while showValidIndicator is true; otherwise
                // the trailing slot stays empty.
                Icon(Icons.Filled.Check, "Passwords Match", tint = Color.Green)
            }
        },
        visualTransformation = if (passwordVisible) {
            VisualTransformation.None
        } else {
            // PasswordVisualTransformation masks each character with a bullet until the shared
            // toggle is on.
            PasswordVisualTransformation()
        },
        keyboardOptions = keyboardOptions.copy(keyboardType = KeyboardType.Password),
        keyboardActions = keyboardActions,
    )
}

/**
 * Bold disclaimer with two hints on the secondary container colour.
 */
@Composable
fun EncryptionPasswordDisclaimer() {
    // The background is drawn before the inner 16dp padding, so the secondary container colour
    // frames the text with a 16dp margin; the top padding comes before the background and sits
    // outside the colour.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .background(MaterialTheme.colorScheme.secondaryContainer, MaterialTheme.shapes.small)
            .padding(horizontal = 16.dp, vertical = 16.dp),
    ) {
        // The bold line comes first with 8dp below it, followed by the two hint lines in the
        // smaller body style.
        Text(
            text = stringResource(R.string.disclaimer_encryption_password),
            modifier = Modifier.padding(bottom = 8.dp),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.titleSmall,
        )
        Text(
            text = stringResource(R.string.encryption_password_bullet_hint_1),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodySmall,
        )
        Text(
            text = stringResource(R.string.encryption_password_bullet_hint_2),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

@Composable
private fun EncryptionSetupHeader() {
    Column(
        modifier = Modifier.padding(vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // heightIn with fillMaxHeight sets the image box to 150dp in the scrolling column. The
        // 16dp vertical padding is taken from that, leaving 118dp for the drawing.
        Image(
            painter = painterResource(R.drawable.crypto_locked),
            contentDescription = null,
            modifier = Modifier
                .heightIn(120.dp, 150.dp)
                .fillMaxHeight()
                .padding(vertical = 16.dp)
                .align(Alignment.CenterHorizontally),
        )
        Text(
            text = stringResource(R.string.title_create_encryption_password),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall,
        )
        Text(
            text = stringResource(R.string.subtitle_create_encryption_password),
            modifier = Modifier.padding(vertical = 16.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium,
        )
        // The public disclaimer is reused here as the last element of the header.
        EncryptionPasswordDisclaimer()
    }
}
