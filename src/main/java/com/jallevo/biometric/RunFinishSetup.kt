/*
 * Passes the AuthRequest on to the controller's onFinishSetup, discarding any result.
 */
package com.jallevo.biometric

import com.jallevo.account.AuthRequest

private suspend fun DefaultBiometricAuthController.runFinishSetup(request: AuthRequest) {
    onFinishSetup(request)
}
