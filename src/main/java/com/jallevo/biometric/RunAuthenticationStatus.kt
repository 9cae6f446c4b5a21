/*
 * Reports whether strong-class biometric authentication is possible, returning BiometricManager's
 * canAuthenticate status code unchanged.
 */
package com.jallevo.biometric

import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG

private suspend fun DefaultBiometricAuthController.runAuthenticationStatus(): Int{
    return biometricManager.canAuthenticate(BIOMETRIC_STRONG)
}
