/*
 * Starts biometric authentication on the held view model whenever invoked.
 */
package com.jallevo.encryption

internal class StartAuthenticationReference(
    private val viewModel: CryptoBiometricAuthViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.startAuthentication()
    }
}
