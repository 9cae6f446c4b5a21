/*
 * Resets, then reinitializes, the controller only when targetState differs from the state's
 * requiresAuthEnabled; while currentState is loading, nothing happens.
 */
package com.jallevo.biometric

private suspend fun DefaultBiometricAuthController.runOnAuthStateChanged(
    targetState: Boolean,
    currentState: BiometricAuthState
) {
    if (currentState.isLoading()) {
        return
    }

    if (targetState != with(DefaultBiometricAuthController) { currentState.requiresAuthEnabled }) {
        reset()
        initialize()
    }
}
