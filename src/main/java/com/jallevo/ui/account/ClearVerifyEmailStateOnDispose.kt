/*
 * A disposal hook that resolves the lazy VerifyEmailViewModel, creating it if it has not been read
 * yet, and clears its state.
 */
package com.jallevo.ui.account

import androidx.compose.runtime.DisposableEffectResult

class ClearVerifyEmailStateOnDispose(
    private val verifyEmailViewModelDelegate: Lazy<VerifyEmailViewModel>
) : DisposableEffectResult {
    override fun dispose() {
        verifyEmailViewModelDelegate.value.clearState()
    }
}
