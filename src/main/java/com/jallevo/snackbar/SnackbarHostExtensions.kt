/*
 * Convenience overloads that pack resource ids or plain strings into a SnackbarSpec and return the
 * result of the spec-taking displaySnackbar; Java callers see them on SnackbarHostKt.
 */
@file:JvmName("SnackbarHostKt")

package com.jallevo.snackbar

import android.content.Context
import androidx.annotation.StringRes
import com.google.android.material.snackbar.BaseTransientBottomBar.Duration

/**
 * An actionLabel of 0 means no label; SnackbarSpec throws IllegalArgumentException if only one of
 * label and action is given.
 */
public fun SnackbarHost.displaySnackbar(
    @StringRes message: Int,
    @Duration duration: Int = -1,
    @StringRes actionLabel: Int = 0,
    action: ((Context) -> Unit)? = null
): Boolean {
    val spec = SnackbarSpec(
        messageResId = message,
        actionLabelResId = actionLabel,
        duration = duration,
        action = action
    )
    return this.displaySnackbar(spec)
}

/**
 * Here a null actionLabel means no label, with the same pairing rule against action.
 */
public fun SnackbarHost.displaySnackbar(
    message: String,
    @Duration duration: Int = -1,
    actionLabel: String? = null, action: ((Context) -> Unit)? = null
): Boolean {
    val spec = SnackbarSpec(
        message = message,
        actionLabel = actionLabel,
        duration = duration,
        action = action
    )
    return displaySnackbar(spec)
}
