/*
 * Suspending wrapper that forces the lazy hint view model and loads its hint.
 */
package com.jallevo.ui.encryption

private suspend fun loadCryptoFolderHint(cryptoViewModel: Lazy<CryptoFolderHintViewModel>) {
    cryptoViewModel.value.loadHint()
}
