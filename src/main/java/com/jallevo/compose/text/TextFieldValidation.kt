/*
 * Runs a validator over a TextFieldState's text and writes the resolved message back into its
 * errorMessage. One LaunchedEffect validates whenever the text, the enable flag or key changes,
 * and a second maps each new result to a message. A precondition decides each composition whether
 * validation is on; while off, the result is Valid and the message is cleared.
 */
package com.jallevo.compose.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import com.jallevo.validators.ValidationResult

@Composable
fun <T : Any> skipValidationUntilChanged(): @Composable ((ValidationResult<T>?, TextFieldState) -> Boolean) =
    { _, state -> skipValidationUntilChanged(state) }

@Composable
fun skipValidationUntilChanged(textFieldState: TextFieldState): Boolean {
    // Captured once with remember, not saved, so after recreation the restored text becomes the
    // new baseline.
    val initialText = remember {
        textFieldState.text
    }

    val validationEnabledState = rememberSaveable {
        mutableStateOf(false)
    }

    // Once set, the flag stays true even if the text returns to its initial value.
    if (!validationEnabledState.value && textFieldState.text != initialText) {
        validationEnabledState.value = true
    }

    return validationEnabledState.value
}

@Composable
fun <T : Any> TextFieldValidation(
    textFieldState: TextFieldState,
    key: Any? = null,
    validator: (String) -> ValidationResult<T>,
    precondition: @Composable (result: ValidationResult<T>?, TextFieldState) -> Boolean =
        { _, _ -> true },
    messageResolver: (T) -> String,
) {

    val validationResultState = remember {
        mutableStateOf<ValidationResult<T>?>(null)
    }

    val validationEnabledState = remember {
        mutableStateOf(false)
    }

    // Re-evaluated on every recomposition; the precondition also receives the latest result, so it
    // can depend on earlier validation.
    validationEnabledState.value = precondition(validationResultState.value, textFieldState)

    LaunchedEffect(validationEnabledState.value, textFieldState.text, key) {
        validationResultState.value =
            if (validationEnabledState.value) {
                validator(textFieldState.text)
            } else {
                ValidationResult.Valid()
            }
    }

    LaunchedEffect(validationResultState.value) {
        textFieldState.errorMessage = when (val current = validationResultState.value) {
            is ValidationResult.Invalid -> messageResolver(current.reason)
            is ValidationResult.Valid -> ""
            // The result is null only before the first validation effect has run.
            null -> ""
        }
    }
}
