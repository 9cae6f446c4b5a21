package com.jallevo.snackbar

import android.content.Context
import androidx.annotation.StringRes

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
        // The label, in either form, and the action must be both present or both absent.
        require((actionLabel == null && actionLabelResId == 0) == (action == null)) {
            "Action labels and action must be passed together."
        }
    }
}
