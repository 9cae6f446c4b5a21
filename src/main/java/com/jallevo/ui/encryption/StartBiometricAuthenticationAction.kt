/*
 * Adapts CryptoBiometricAuthViewModel.startAuthentication into a no-argument function for callers.
 */
package com.jallevo.ui.encryption

private class StartBiometricAuthenticationAction(private val receiver: CryptoBiometricAuthViewModel) : () -> Unit {
    override fun invoke() = receiver.startAuthentication()
}
