/*
 * Shows a screen that asks for the crypto password and puts an error message on the password field
 * only when the error is a wrong-password CryptoException. EnterPasswordContent first calls
 * updatePasswordFieldErrors, then lays out an image, a title, an optional subtitle and the input
 * field, which passes the typed text to onUsePassword. The error helper and the field share one
 * TextFieldState: the helper writes errorMessage and the field reads it.
 * isInvalidCryptoPassword(result) runs the same check on the cause of a biometric error result.
 */
package com.jallevo.encryption

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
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
import com.jallevo.crypto.CryptoException
import com.jallevo.ui.encryption.R
import com.jallevo.widget.EnterPasswordInputField

/**
 * Returns false for null and for every result other than Error.Other, so only that variant's cause
 * is checked.
 */
internal fun isInvalidCryptoPassword(result: BiometricAuthResult?): Boolean {
    return result is BiometricAuthResult.Error.Other
            && result.cause.isInvalidCryptoPassword()
}

// Error code 4 is reported by the crypto layer for a wrong crypto password.
internal fun Throwable?.isInvalidCryptoPassword(): Boolean {
    // A null receiver fails the type check, so null yields false.
    return this is CryptoException && errorCode == 4
}

@Composable
internal fun EnterPasswordContent(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    painter: Painter,
    passwordFieldState: TextFieldState = rememberTextFieldState(),
    error: Throwable?,
    isLoading: Boolean,
    onUsePassword: (String) -> Unit,
) {
    // This runs on every recomposition, but its effect reruns only when error changes.
    updatePasswordFieldErrors(
        error = error,
        passwordTextFieldState = passwordFieldState
    )

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The padding applies inside the fixed 120x150dp size, so the image gets 150 - 2*16 =
            // 118dp of height, and fillMaxHeight fills exactly that.
            Image(
                painter = painter,
                contentDescription = "Enter password image",
                modifier = Modifier
                    .size(width = 120.dp, height = 150.dp)
                    .padding(vertical = 16.dp)
                    .fillMaxHeight()
                    .align(Alignment.CenterHorizontally)
            )

            Text(
                text = title,
                modifier = Modifier.padding(bottom = 24.dp),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall
            )

            if (subtitle != null) {
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(bottom = 24.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }

        // The field is disabled while isLoading, so a new password can't be submitted during an
        // attempt.
        EnterPasswordInputField(
            modifier = Modifier.fillMaxWidth(),
            passwordFieldState = passwordFieldState,
            enabled = !isLoading,
            label = stringResource(R.string.label_crypto_pass),
            onUsePassword = onUsePassword
        )
    }
}

@Composable
private fun updatePasswordFieldErrors(
    error: Throwable?,
    passwordTextFieldState: TextFieldState,
) {
    val context = LocalContext.current
    // Keyed on error, so an equal error does not rerun the effect, while a new error or null does.
    LaunchedEffect(error) {
        val errorMessage = if (error.isInvalidCryptoPassword()) {
            context.getString(R.string.error_1125)
        } else {
            ""
        }
        // An empty string replaces any earlier message, so a null or unrelated error clears it
        // from the shared state.
        passwordTextFieldState.errorMessage = errorMessage
    }
}
