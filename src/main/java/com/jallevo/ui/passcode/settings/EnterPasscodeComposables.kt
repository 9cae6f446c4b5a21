/*
 * Lays out a passcode entry screen and turns a failed passcode check into an inline error on its
 * password field. The isInvalidPasscode overloads reduce either a biometric result or a throwable
 * to the InvalidPasscodeLockException case, and the extension forms just delegate to them.
 * EnterPasswordContent first syncs the field's error message from the given throwable, then stacks
 * the optional icon, the title, the optional supporting text and the input field.
 */
package com.jallevo.ui.passcode.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jallevo.biometric.BiometricAuthResult
import com.jallevo.compose.text.TextFieldState
import com.jallevo.compose.text.rememberTextFieldState
import com.jallevo.navigation.passcode.InvalidPasscodeLockException
import com.jallevo.ui.passcode.R
import com.jallevo.widget.EnterPasswordInputField

fun isInvalidPasscode(result: BiometricAuthResult?): Boolean {
    // Only Error.Other results are unwrapped to their cause. A null, a success or any other error
    // variant returns false.
    return result is BiometricAuthResult.Error.Other && isInvalidPasscode(result.cause)
}

fun isInvalidPasscode(throwable: Throwable?): Boolean {
    // A null fails the type check and gives false; subclasses of the exception count as invalid
    // passcodes.
    return throwable is InvalidPasscodeLockException
}

/** The property form of [isInvalidPasscode] that EnterPasscodeLockScreen reads. */
val Throwable.isInvalidPasscode: Boolean
    /**
     * The JvmName is needed because this getter's JVM name and signature would otherwise clash
     * with the top-level isInvalidPasscode(Throwable?) function.
     */
    @JvmName("isInvalidPasscodeProperty") get() = isInvalidPasscode(this)

/** The member-call form of [isInvalidPasscode] that PasscodeLockSettingsScreens uses. */
@JvmName("isInvalidPasscodeResult")
fun BiometricAuthResult.isInvalidPasscode(): Boolean = isInvalidPasscode(this)

@Composable
private fun updatePasswordFieldErrors(error: Throwable?, state: TextFieldState) {
    val context = LocalContext.current
    // Keyed on the error, so the message is rewritten only when a different throwable is passed;
    // recomposing with the same instance does not rerun the block.
    LaunchedEffect(key1 = error) {
        val errorMessage = when {
            isInvalidPasscode(error)
                -> context.getString(R.string.error_1125)

            else
            -> ""
        }

        // Any other error, including null, sets the message to the empty string and replaces a
        // previous invalid-passcode message.
        state.errorMessage = errorMessage
    }
}


@Composable
internal fun EnterPasswordContent(
    modifier: Modifier = Modifier,
    title: String,
    supportingText: String? = null,
    icon: Painter? = null,
    state: TextFieldState = rememberTextFieldState(),
    error: Throwable?,
    readOnly: Boolean,
    onUsePassword: (String) -> Unit
){
    // Runs before the layout, so the same state that EnterPasswordInputField reads below carries
    // the error message.
    updatePasswordFieldErrors(error = error, state = state)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (icon != null) {
                // The padding comes after the fixed size, so it shrinks the inner area rather than
                // growing the box. That gives 150 - 2×16 = 118 dp of height, and the image fills
                // 120 by 118 dp.
                Image(
                    modifier = Modifier
                        .size(width = 120.dp, height = 150.dp)
                        .padding(vertical = 16.dp)
                        .fillMaxSize()
                        .align(alignment = Alignment.CenterHorizontally),
                    painter = icon,
                    contentDescription = "Enter password image"
                )
            }
            Text(
                title,
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(bottom = 24.dp)
            )

            if (supportingText != null) {
                Text(
                    supportingText, style = MaterialTheme.typography.labelSmall,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(bottom = 24.dp)
                )
            }
        }

        // The field is disabled while readOnly is true. Submitted text goes straight to the
        // caller's onUsePassword.
        EnterPasswordInputField(
            modifier = Modifier.fillMaxWidth(),
            passwordFieldState = state,
            enabled = !readOnly,
            label = stringResource(R.string.label_passcode),
            onUsePassword = onUsePassword
        )
    }

}
