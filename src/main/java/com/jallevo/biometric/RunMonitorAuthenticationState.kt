/*
 * Returns the Boolean flow from onMonitorAuthenticationState as is; nothing is collected here.
 */
package com.jallevo.biometric

import kotlinx.coroutines.flow.Flow

private suspend fun DefaultBiometricAuthController.runMonitorAuthenticationState(): Flow<Boolean> {
    return onMonitorAuthenticationState()
}
