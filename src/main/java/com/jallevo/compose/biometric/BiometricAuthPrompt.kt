package com.jallevo.compose.biometric

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.biometric.BiometricPrompt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

// Kotlin form of BiometricAuthPromptKt.java (same facade), since Kotlin callers can't call the
// decompiled Java composable as a composable.

/**
 * Shows the biometric prompt whenever the host resumes and reports a cancellation once it stops.
 * The Context from the composition must lead to a FragmentActivity. An IllegalStateException is
 * thrown when no Activity is reached, or when the Activity is not a FragmentActivity.
 */
@Composable
fun BiometricAuthPrompt(
    title: String,
    subtitle: String,
    negativeButtonText: String,
    authCallback: BiometricPrompt.AuthenticationCallback,
    cryptoObject: BiometricPrompt.CryptoObject? = null,
) {
    val context = LocalContext.current
    val activity = remember(context) {
        val hostingActivity = checkNotNull(context.findActivityOrNull()) { "No hosting activity found." }
        checkNotNull(hostingActivity as? FragmentActivity) {
            "Host Activity(${hostingActivity.localClassName}) is not a subclass of FragmentActivity."
        }
    }
    val biometricPrompt = remember(activity, authCallback) {
        BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), authCallback)
    }
    val promptInfo = remember(biometricPrompt, title, subtitle, negativeButtonText) {
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setSubtitle(subtitle)
            .setNegativeButtonText(negativeButtonText)
            .build()
    }
    DisposableEffect(activity, biometricPrompt, promptInfo, cryptoObject) {
        val observer = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                if (cryptoObject != null) {
                    biometricPrompt.authenticate(promptInfo, cryptoObject)
                } else {
                    biometricPrompt.authenticate(promptInfo)
                }
            }

            override fun onStop(owner: LifecycleOwner) {
                authCallback.onAuthenticationError(
                    BiometricPrompt.ERROR_USER_CANCELED,
                    context.getString(R.string.biometric_unlock_description_error_general)
                )
            }
        }
        activity.lifecycle.addObserver(observer)
        onDispose {
            activity.lifecycle.removeObserver(observer)
        }
    }
}

/**
 * Unwraps ContextWrapper layers until an Activity is found; null at the first Context that is
 * neither an Activity nor a ContextWrapper.
 */
private fun Context.findActivityOrNull(): Activity? {
    var context: Context = this
    while (context !is Activity) {
        context = (context as? ContextWrapper)?.baseContext ?: return null
    }
    return context
}
