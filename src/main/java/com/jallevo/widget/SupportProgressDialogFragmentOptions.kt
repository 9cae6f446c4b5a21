package com.jallevo.widget

import androidx.annotation.StringRes

/**
 * Setter forms of the [SupportProgressDialogFragment.Options] properties, for callers that set the
 * options one call at a time.
 */
fun SupportProgressDialogFragment.Options.setMessageRes(@StringRes messageRes: Int) {
    this.messageRes = messageRes
}

fun SupportProgressDialogFragment.Options.setIndeterminate(indeterminate: Boolean) {
    isIndeterminate = indeterminate
}

fun SupportProgressDialogFragment.Options.setCancelable(cancelable: Boolean) {
    isCancelable = cancelable
}
