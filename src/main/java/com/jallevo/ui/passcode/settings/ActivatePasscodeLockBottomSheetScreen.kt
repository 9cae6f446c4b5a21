/*
 * Collects a new passcode twice in a modal bottom sheet and hands it on only when both entries
 * agree. Two text field states feed one derived match flag. That flag enables the header's check
 * button, shows a check mark in the repeat field, and gates the submit lambda, which both the
 * button and the keyboard's Go action call. One saveable visibility flag is shared: the masked
 * first field gets it as visibleState, and the repeat field reads it to pick its visual
 * transformation.
 */
package com.jallevo.ui.passcode.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.jallevo.compose.material3.MaskedTextField
import com.jallevo.compose.material3.OutlinedTextField
import com.jallevo.compose.material3.TextFieldContainer
import com.jallevo.compose.text.rememberTextFieldState
import com.jallevo.ui.passcode.R

/*
 * Kotlin form (facade ActivatePasscodeLockBottomSheetScreenKt) of the decompiled
 * ActivatePasscodeLockBottomSheetScreenKt.java and its ComposableSingletons, which Java can't
 * compile (Dp.constructor-impl, Icon-ww6aTOc, SizeKt.size-3ABfNKs); same composables, same order.
 */

/**
 * Bottom sheet that sets a new passcode: a header with the title and a submit button, the passcode
 * field and the repeat field. [onSubmit] gets the passcode only while both fields hold the same
 * non-blank text; [onDismissRequest] closes the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActivatePasscodeLockBottomSheetScreen(
    modifier: Modifier = Modifier,
    onSubmit: (String) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Captured by the remembered submit lambda and by the first field's Next action; only the Next
    // action's remember is keyed on it.
    val focusManager = LocalFocusManager.current
    // Saveable, so the visibility toggle survives recreation.
    val passwordVisible = rememberSaveable { mutableStateOf(false) }
    // The first field writes back through its onValueChange. The repeat field's onValueChange does
    // nothing, so the only shown path to repeatPasswordState is the state object given to
    // OutlinedTextField.
    val passwordState = rememberTextFieldState()
    val repeatPasswordState = rememberTextFieldState()
    // True only when the first code is non-blank and equal to the repeat.
    val passwordsMatch by remember {
        derivedStateOf {
            // For example, "1234" and "1234" give true and "1234" and "1243" give false. Two empty
            // or all-space entries also give false, because of the isNotBlank check on the first
            // code.
            passwordState.text.isNotBlank() && passwordState.text == repeatPasswordState.text
        }
    }
    // The IME Go action reaches this even while the submit button is disabled, so the match is
    // checked here; focus is cleared on every call.
    val submit = remember {
        {
            if (passwordsMatch) {
                // The submit lambda's remember has no keys, so it keeps the onSubmit of the first
                // composition. The first field's text is sent, and at this point it equals the
                // repeat.
                onSubmit(passwordState.text)
            }
            focusManager.clearFocus()
        }
    }
    // The caller's modifier goes on the sheet itself. The inner column stays between 240 and 480
    // dp tall and centres its rows.
    ModalBottomSheet(onDismissRequest = onDismissRequest, modifier = modifier) {
        Column(
            modifier = Modifier
                .heightIn(240.dp, 480.dp)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.label_pass_protect),
                    style = MaterialTheme.typography.titleMedium,
                )
                // Tapping it still runs submit's own match check. Its content color is overridden
                // with the theme's primary color.
                IconButton(
                    onClick = submit,
                    enabled = passwordsMatch,
                    colors = IconButtonDefaults.iconButtonColors()
                        .copy(contentColor = MaterialTheme.colorScheme.primary),
                ) {
                    Icon(Icons.Filled.Check, contentDescription = null, modifier = Modifier.size(28.dp))
                }
            }
            // Shows the container state's text and writes each edit into passwordState; the change
            // lambda is remembered per passwordState.
            TextFieldContainer(state = passwordState) { state ->
                MaskedTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = state.text,
                    visibleState = passwordVisible,
                    label = stringResource(R.string.enter_security_code),
                    onValueChange = remember(passwordState) { { password: String -> passwordState.text = password } },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    keyboardActions = remember(focusManager) {
                        // Next moves focus onward toward the repeat field, whose Go action
                        // submits.
                        KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Next) })
                    },
                )
            }
            // This field requests a number-password keyboard, while the first field's options set
            // only the IME action. It is unmasked only while passwordVisible is true.
            TextFieldContainer(state = repeatPasswordState) {
                OutlinedTextField(
                    modifier = Modifier.fillMaxWidth(),
                    state = repeatPasswordState,
                    onValueChange = remember { { _: String -> } },
                    label = stringResource(R.string.repeat_security_code),
                    trailingIcon = {
                        if (passwordsMatch) {
                            // An empty trailing slot means the codes differ or the first code is
                            // blank.
                            Icon(Icons.Filled.Check, contentDescription = "Passwords Match", tint = Color.Green)
                        }
                    },
                    visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Go),
                    keyboardActions = remember { KeyboardActions(onGo = { submit() }) },
                )
            }
        }
    }
}
