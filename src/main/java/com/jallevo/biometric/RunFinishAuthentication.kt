/*
 * Passes the AuthRequest on to the controller's onFinishAuthentication, discarding any result.
 */
package com.jallevo.biometric

import com.jallevo.account.AuthRequest

private suspend fun DefaultBiometricAuthController.runFinishAuthentication(request: AuthRequest) {
    onFinishAuthentication(request)
}
