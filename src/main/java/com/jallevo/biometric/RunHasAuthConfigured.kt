/*
 * Returns the controller's onHasAuthConfigured answer unchanged, as a suspending call.
 */
package com.jallevo.biometric

private suspend fun DefaultBiometricAuthController.runHasAuthConfigured() : Boolean {
    return onHasAuthConfigured()
}
