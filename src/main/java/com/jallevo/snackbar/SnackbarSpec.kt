/*
 * Describes one snackbar: message and action label each as a string or resource id, a Material
 * duration and an optional action. Text is resolved later with a Context, and a literal string
 * wins over an id.
 */
package com.jallevo.snackbar

import android.content.Context
import androidx.annotation.StringRes
import com.google.android.material.snackbar.BaseTransientBottomBar.Duration

public data class SnackbarSpec(
    val message: String? = null,
    @param:StringRes
    val messageResId: Int = 0,
    val actionLabel: String? = null,
    @param:StringRes
    val actionLabelResId: Int = 0,
    @param:Duration
    val duration: Int = -1,
    val action: ((Context) -> Unit)? = null,
) {
    init {
        // A resource id of 0 counts as absent.
        require(message != null || messageResId != 0) { "Null message provided." }
        // Label and action must be present together: label "Undo" with a null action gives false
        // == true and throws.
        require((actionLabel == null && actionLabelResId == 0) == (action == null)) {
            "Action labels and action must be passed together."
        }
    }
}

val SnackbarSpec.hasAction: Boolean
    get() = action != null

fun SnackbarSpec.message(context: Context): String {
    return message ?: context.getString(messageResId)
}

fun SnackbarSpec.actionLabel(context: Context): String? {
    // Id 0 yields null instead of a resource lookup.
    return actionLabel ?: actionLabelResId.takeIf { it != 0 }?.let { context.getString(it) }
}
