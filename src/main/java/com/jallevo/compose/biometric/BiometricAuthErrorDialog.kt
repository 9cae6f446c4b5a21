/*
 * Shows the right error dialog for a biometric authentication result. For a result meaning no
 * biometric is enrolled, it offers to open the system enrollment screen and asks the caller to
 * retry once that screen returns. Some results close the dialog at once without showing anything,
 * a lockout gets a notice with only a dismiss action, and every other result gets a generic dialog
 * with retry and dismiss.
 */
package com.jallevo.compose.biometric

import android.content.ActivityNotFoundException
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jallevo.biometric.BiometricAuthResult
import com.jallevo.compose.material3.ErrorDialog
import com.jallevo.resources.strings.R as StringsR

@Composable
fun BiometricEnrollmentDialog(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit,
    onDismiss: () -> Unit = {}
) {
    // The callback ignores the activity's result code, so onRetry runs whenever the launched
    // settings screen returns, even if the user enrolled nothing.
    val launcher = rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
        onRetry()
    }
    val title = stringResource(id = R.string.biometric_unlock_label_error_not_enrolled)
    val message = stringResource(id = R.string.biometric_unlock_description_error_not_enrolled_prompt)
    val actionGo = stringResource(id = StringsR.string.action_setup)
    val actionLater = stringResource(id = StringsR.string.action_dismiss)
    ErrorDialog(
        modifier = modifier,
        title = title,
        description = message,
        actionPositive = actionGo,
        actionNegative = actionLater,
        onActionPositiveClick = {
            val intent = when {
                // API 30 and up asks for enrollment limited to strong biometrics, API 28–29 opens
                // fingerprint enrollment, and older versions open the general security settings.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                    Intent(Settings.ACTION_BIOMETRIC_ENROLL)
                        .putExtra(
                            Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                            BiometricManager.Authenticators.BIOMETRIC_STRONG
                        )
                }

                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                    Intent(Settings.ACTION_FINGERPRINT_ENROLL)
                }

                else -> {
                    Intent(Settings.ACTION_SECURITY_SETTINGS)
                }
            }

            // Fall back to the general settings screen if the specific one is missing.
            try {
                launcher.launch(intent)
            } catch (_: ActivityNotFoundException) {
                // If the general settings screen is also missing, nothing is launched and onRetry
                // is never called.
                try {
                    launcher.launch(Intent(Settings.ACTION_SETTINGS))
                } catch (_: ActivityNotFoundException) {
                }
            }
        },
        onDismissRequest = onDismiss
    )
}

@Composable
internal fun BiometricErrorDialog(
    modifier: Modifier = Modifier,
    reason: BiometricAuthResult,
    onRetryClick: (BiometricAuthResult) -> Unit,
    onDismiss: () -> Unit,
) {
    // A given result always gets the same dialog.
    when (reason) {
        BiometricAuthResult.Error.NoHardware,
        BiometricAuthResult.Error.Unavailable,
        BiometricAuthResult.Cancelled -> {
            // Keying the effect on Unit runs onDismiss once when this branch enters composition,
            // not on every recomposition, and no dialog is drawn.
            LaunchedEffect(Unit) {
                onDismiss()
            }
        }
        BiometricAuthResult.Error.NotEnrolled -> {
            BiometricEnrollmentDialog(modifier = modifier, onRetry = {
                onRetryClick(reason)
            }, onDismiss = onDismiss)
        }

        // A lockout offers no retry, and both the button and an outside dismissal call onDismiss.
        BiometricAuthResult.Error.InLockout -> {
            ErrorDialog(
                modifier = modifier,
                title = stringResource(id = StringsR.string.error_title),
                description = stringResource(id = R.string.biometric_unlock_label_error_lockout),
                actionPositive = stringResource(id = StringsR.string.action_dismiss),
                actionNegative = null,
                onActionPositiveClick = onDismiss,
                onDismissRequest = onDismiss
            )
        }

        else -> {
            // Any result not matched above lands here, and retry passes that same result back
            // through onRetryClick.
            ErrorDialog(
                modifier = modifier,
                title = stringResource(id = StringsR.string.error_title),
                description = stringResource(id = StringsR.string.error_description),
                actionPositive = stringResource(id = StringsR.string.action_retry),
                actionNegative = stringResource(id = StringsR.string.action_dismiss),
                onActionPositiveClick = { onRetryClick(reason) },
                onDismissRequest = onDismiss
            )
        }
    }
}
