/*
 * Suspending extension that hands disabling authentication to the controller's
 * onDisableAuthentication.
 */
package com.jallevo.biometric

private suspend fun DefaultBiometricAuthController.runDisableAuthentication() {
    onDisableAuthentication()
}
