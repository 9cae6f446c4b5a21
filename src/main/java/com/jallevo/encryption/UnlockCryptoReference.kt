/*
 * Passes each entered password to the held view model's unlockCrypto.
 */
package com.jallevo.encryption

internal class UnlockCryptoReference(
    private val viewModel: CryptoViewModel
) : (String) -> Unit {

    override fun invoke(password: String) {
        viewModel.unlockCrypto(password)
    }
}
