/*
 * Calls onRetry whenever an activity result arrives, whatever its result code or data.
 */
package com.jallevo.payments.ui

import androidx.activity.result.ActivityResult

private class RetryOnGooglePlayResult(
    private val onRetry: () -> Unit
) : (ActivityResult) -> Unit {
    override fun invoke(it: ActivityResult) {
        onRetry()
    }
}
