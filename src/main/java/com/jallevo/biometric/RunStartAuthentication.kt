/*
 * Starts authentication through onStartAuthentication and returns the AuthRequest it produces.
 */
package com.jallevo.biometric

import com.jallevo.account.AuthRequest

private suspend fun DefaultBiometricAuthController.runStartAuthentication(): AuthRequest {
    return onStartAuthentication()
}
