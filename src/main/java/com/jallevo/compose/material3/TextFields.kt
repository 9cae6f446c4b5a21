/*
 * Builds outlined and masked text fields at two levels: one takes a plain String value and the
 * other takes a TextFieldState. Each state-based overload reads the text and error from the state.
 * It wraps onValueChange in a remembered callback that writes the new text into the state first,
 * then hands off to the String-based overload. The String-based OutlinedTextField turns an
 * optional String label into a Text composable and calls the Material 3 OutlinedTextField.
 * MaskedTextField adds a visibility toggle on top of it: visibleState picks both the visual
 * transformation and the trailing icon, and the trailing button flips visibleState.
 */
package com.jallevo.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.jallevo.compose.text.TextFieldState
import com.jallevo.compose.text.hasError

// Kotlin form of the decompiled TextFieldsKt.java (same facade), since Java can't call Compose's
// mangled names (MaskedTextField-2r25MJM, MaskedTextField-glKuAWE).

/**
 * Material 3 outlined field with a plain String label.
 */
@Composable
fun OutlinedTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: String? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = MaterialTheme.shapes.small,
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(),
) {
    // With a null label, no label composable is passed.
    val labelContent: (@Composable () -> Unit)? = label?.let { text -> { Text(text) } }
    // Fully qualified so that the call reaches the Material 3 composable, whose label slot takes a
    // composable, and not one of this file's same-named overloads.
    androidx.compose.material3.OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        label = labelContent,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        interactionSource = interactionSource,
        shape = shape,
        colors = colors,
    )
}

/**
 * Outlined field over a TextFieldState: edits go to the state before onValueChange, and the
 * state's error shows as isError.
 */
@Composable
fun OutlinedTextField(
    modifier: Modifier = Modifier,
    state: TextFieldState,
    onValueChange: (String) -> Unit,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: String? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = MaterialTheme.shapes.small,
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(),
) {
    // Read during composition and passed down as a plain value, so the inner field shows whatever
    // the state holds at this pass.
    val text = state.text
    // This replaces the isError parameter, which this overload does not offer, so the error flag
    // can only come from the state.
    val hasError = state.hasError
    // Keyed on state and onValueChange, so the same callback instance is reused across
    // recompositions until either key changes. A caller that passes a new lambda on every
    // composition gets a new callback each time.
    val forward = remember(state, onValueChange) {
        { newText: String ->
            state.text = newText
            // The state is written before the caller is notified. For example, typing "ab" sets
            // state.text to "ab", and onValueChange("ab") then already sees the state holding
            // "ab".
            onValueChange(newText)
        }
    }
    // Resolves to the String-label overload above, which builds the label and forwards everything
    // to Material 3.
    OutlinedTextField(
        modifier = modifier,
        value = text,
        onValueChange = forward,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        label = label,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        isError = hasError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        interactionSource = interactionSource,
        shape = shape,
        colors = colors,
    )
}

/**
 * A single-line field whose text is masked until the trailing eye button reveals it.
 * visibleState true shows the text through visibleTransformation, false applies
 * maskedTransformation. onVisibilityChange receives the new value.
 */
@Composable
fun MaskedTextField(
    modifier: Modifier = Modifier,
    value: String,
    visibleState: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) },
    isError: Boolean = false,
    label: String? = null,
    enabled: Boolean = true,
    onValueChange: (String) -> Unit = remember { { _: String -> } },
    leadingIcon: (@Composable () -> Unit)? = null,
    visibleTransformation: VisualTransformation = VisualTransformation.None,
    maskedTransformation: VisualTransformation = PasswordVisualTransformation(),
    keyboardType: KeyboardType = KeyboardType.Password,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    placeholder: @Composable () -> Unit = {},
    onVisibilityChange: (Boolean) -> Unit = remember { { _: Boolean -> } },
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(),
) {
    // Only the keyboard type is taken from keyboardType; every other option stays.
    val maskedKeyboardOptions = keyboardOptions.copy(keyboardType = keyboardType)
    // With the defaults, false selects PasswordVisualTransformation and hides the characters,
    // while true selects VisualTransformation.None and shows the raw text.
    val activeTransformation = if (visibleState.value) visibleTransformation else maskedTransformation
    // readOnly is fixed to false and singleLine to true here whatever the caller wants, so
    // maxLines falls back to 1. textStyle, shape and interactionSource keep their defaults.
    OutlinedTextField(
        modifier = modifier,
        value = value,
        onValueChange = onValueChange,
        enabled = enabled,
        readOnly = false,
        label = label,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = {
            val icon = if (visibleState.value) Icons.Filled.VisibilityOff else Icons.Filled.Visibility
            IconButton(
                onClick = remember(visibleState, onVisibilityChange) {
                    {
                        // Read once, so the callback and the state write below both receive the
                        // same inverted value.
                        val visible = visibleState.value
                        // The callback runs before the state write, so inside it
                        // visibleState.value still holds the old value while the argument holds
                        // the new one.
                        onVisibilityChange(!visible)
                        // Writing the MutableState recomposes this field, which swaps both the
                        // transformation and the icon. A caller that shares visibleState sees the
                        // change as well.
                        visibleState.value = !visible
                    }
                },
                // Nothing to reveal in a blank field.
                enabled = value.isNotBlank(),
            ) {
                // While the text is visible the icon shows VisibilityOff, since a tap will hide
                // it; while the text is masked it shows Visibility.
                Icon(icon, contentDescription = null)
            }
        },
        isError = isError,
        visualTransformation = activeTransformation,
        keyboardOptions = maskedKeyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        colors = colors,
    )
}

/**
 * MaskedTextField over a TextFieldState: edits go to the state before onValueChange, and the
 * state's error shows as isError.
 */
@Composable
fun MaskedTextField(
    modifier: Modifier = Modifier,
    state: TextFieldState,
    visibleState: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) },
    label: String? = null,
    enabled: Boolean = true,
    onValueChange: (String) -> Unit = remember { { _: String -> } },
    leadingIcon: (@Composable () -> Unit)? = null,
    visibleTransformation: VisualTransformation = VisualTransformation.None,
    maskedTransformation: VisualTransformation = PasswordVisualTransformation(),
    keyboardType: KeyboardType = KeyboardType.Password,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    placeholder: @Composable () -> Unit = {},
    onVisibilityChange: (Boolean) -> Unit = remember { { _: Boolean -> } },
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(),
) {
    // Same flow as the state-based OutlinedTextField: the text is read here and shown through the
    // String-valued MaskedTextField.
    val text = state.text
    val hasError = state.hasError
    // Rebuilt only when state or onValueChange changes; each edit updates the state before the
    // caller hears of it.
    val forward = remember(state, onValueChange) {
        { newText: String ->
            state.text = newText
            onValueChange(newText)
        }
    }
    // Resolves to the String-valued MaskedTextField above. visibleState and onVisibilityChange
    // pass straight through, so the toggle behaves the same at both levels.
    MaskedTextField(
        modifier = modifier,
        value = text,
        visibleState = visibleState,
        isError = hasError,
        label = label,
        enabled = enabled,
        onValueChange = forward,
        leadingIcon = leadingIcon,
        visibleTransformation = visibleTransformation,
        maskedTransformation = maskedTransformation,
        keyboardType = keyboardType,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        placeholder = placeholder,
        onVisibilityChange = onVisibilityChange,
        colors = colors,
    )
}
