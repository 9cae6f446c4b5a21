/*
 * Builds a screen for entering a crypto passphrase and maps a wrong-passphrase failure onto the
 * input field's error message. Two isInvalidCryptoPassword overloads detect that failure, one from
 * a biometric result that wraps a cause and one from a throwable directly. EnterPasswordContent
 * draws the image, title, optional text and input field. Before drawing, it calls
 * updatePasswordFieldErrors, which writes into the same TextFieldState the field shows, so the
 * caller's error drives the visible message.
 */
package com.jallevo.ui.encryption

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
import androidx.compose.foundation.Image
import com.jallevo.biometric.BiometricAuthResult
import com.jallevo.compose.text.TextFieldState
import com.jallevo.compose.text.rememberTextFieldState
import com.jallevo.crypto.CryptoException
import com.jallevo.widget.EnterPasswordInputField

fun isInvalidCryptoPassword(result: BiometricAuthResult?): Boolean {
    // Only a BiometricAuthResult.Error.Other with a non-null cause is checked, through the
    // Throwable overload; a null result, any other result type or a missing cause gives false.
    return (result as? BiometricAuthResult.Error.Other)
        ?.cause?.let(::isInvalidCryptoPassword) ?: false
}

// Error code 4 marks a wrong crypto passphrase.
fun isInvalidCryptoPassword(e: Throwable?): Boolean {
    // Any other throwable type, and null, gives false.
    return e is CryptoException && e.errorCode == 4
}

@Composable
fun EnterPasswordContent(
    modifier: Modifier = Modifier,
    title: String,
    text: String? = null,
    painter: Painter,
    state: TextFieldState = rememberTextFieldState(),
    error: Throwable?,
    enabled: Boolean,
    onUsePassword: (String) -> Unit
) {
    // Runs on every recomposition, but the work inside is keyed on error, so it redoes the update
    // only when a different error instance arrives.
    updatePasswordFieldErrors(error, state)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painter,
                contentDescription = "Enter password image",
                modifier = Modifier
                    .size(
                        width = 120.dp,
                        height = 150.dp
                    )
                    .padding(vertical = 16.dp)
                    .fillMaxHeight()
                    .align(Alignment.CenterHorizontally)
            )
            Text(
                text = title,
                modifier = Modifier.padding(bottom = 24.dp),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge
            )
            // A null text leaves out the body paragraph entirely, so the input field sits right
            // below the title.
            if (text != null) {
                Text(
                    text = text,
                    modifier = Modifier.padding(bottom = 24.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
        // Gets the same state that updatePasswordFieldErrors writes to, so its message appears on
        // this field.
        EnterPasswordInputField(
            Modifier.fillMaxWidth(),
            passwordFieldState = state,
            enabled = enabled,
            label = stringResource(id = R.string.label_crypto_pass),
            onUsePassword = onUsePassword
        )
    }
}

@Composable
private fun updatePasswordFieldErrors(
    error: Throwable?,
    passwordTextFieldState: TextFieldState
) {
    val context = LocalContext.current
    // For example, a CryptoException with errorCode 4 sets the error_1125 string, while code 5 or
    // null clears the message to an empty string.
    LaunchedEffect(error) {
        passwordTextFieldState.errorMessage = when {
            error == null -> ""
            isInvalidCryptoPassword(error) -> context.getString(R.string.error_1125)
            else -> ""
        }
    }
}
