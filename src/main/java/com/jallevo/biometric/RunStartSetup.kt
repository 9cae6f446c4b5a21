/*
 * Hands the untyped credentials to onStartSetup and returns the resulting AuthRequest.
 */
package com.jallevo.biometric

import com.jallevo.account.AuthRequest

private suspend fun DefaultBiometricAuthController.runStartSetup(credentials: Any?): AuthRequest {
    return onStartSetup(credentials)
}
