/*
 * Adapts CryptoViewModel.unlockCrypto into a function taking the entered password string.
 */
package com.jallevo.ui.encryption

private class CryptoUnlockPasswordCallback(private val receiver: CryptoViewModel) : (String) -> Unit {
    override fun invoke(p1: String) = receiver.unlockCrypto(p1)
}
