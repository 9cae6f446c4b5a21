/*
 * Shows a masked password field inside a TextFieldContainer and keeps the field state in step with
 * typing. Each edit writes the new text into the state and clears its error message. The keyboard
 * offers a Done action only while there is text, and Done passes the state's current text to
 * onUsePassword.
 */
package com.jallevo.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import com.jallevo.compose.material3.MaskedTextField
import com.jallevo.compose.material3.TextFieldContainer
import com.jallevo.compose.text.TextFieldState
import com.jallevo.compose.text.hasError

// Kotlin form of EnterPasswordInputField from the decompiled InputContainerKt.java (InputContainer
// itself is in InputContainer.kt), since Java can't call Compose's mangled names
// (MaskedTextField-2r25MJM...).

/**
 * A masked password field over passwordFieldState, with the state's secondary text below it.
 */
@Composable
fun EnterPasswordInputField(
    modifier: Modifier = Modifier,
    passwordFieldState: TextFieldState,
    enabled: Boolean = true,
    label: String? = null,
    onUsePassword: (String) -> Unit,
) {
    TextFieldContainer(modifier = modifier, state = passwordFieldState) { state ->
        val imeOptions = if (state.text.isNotEmpty()) {
            // With empty text the default keyboard options are used, so no Done action is
            // requested and onUsePassword cannot fire from the keyboard.
            KeyboardOptions(imeAction = ImeAction.Done)
        } else {
            KeyboardOptions.Default
        }
        // Rebuilt only when the callback or state changes; the lambda reads state.text when Done
        // is pressed, not the text at composition.
        val keyboardActions = remember(onUsePassword, state) {
            KeyboardActions(onDone = { onUsePassword(state.text) })
        }
        MaskedTextField(
            modifier = Modifier.fillMaxWidth(),
            value = state.text,
            isError = state.hasError,
            label = label,
            enabled = enabled,
            onValueChange = remember(state) {
                { text: String ->
                    state.text = text
                    // Any edit drops the previous error message.
                    state.errorMessage = ""
                }
            },
            keyboardOptions = imeOptions,
            keyboardActions = keyboardActions,
        )
    }
}
