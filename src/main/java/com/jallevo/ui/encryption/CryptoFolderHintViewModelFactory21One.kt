/*
 * Produces a CryptoFolderHintViewModel from the owner's ViewModelStore each time the function is
 * invoked. A new provider is created per call, but the ViewModel is cached by key in the store.
 * Repeated calls with one key return the same instance until the store is cleared.
 */
package com.jallevo.ui.encryption

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// 2.1 -> 1
internal class CryptoFolderHintViewModelFactory21One(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?
) : Function0<CryptoFolderHintViewModel> {
    override fun invoke(): CryptoFolderHintViewModel {

        // A supplied factory overrides the owner's default factory, and both are paired with the
        // given creation extras.
        val vmProvider = if (factory != null) {
            ViewModelProvider(
                store = viewModelStoreOwner.viewModelStore,
                factory = factory,
                defaultCreationExtras = extras
            )
        } else if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            ViewModelProvider(
                store = viewModelStoreOwner.viewModelStore,
                factory = viewModelStoreOwner.defaultViewModelProviderFactory,
                defaultCreationExtras = extras
            )
        } else {
            // Reached only when the owner has no default factory, so the plain instance factory is
            // used and the given extras are discarded.
            ViewModelProvider(viewModelStoreOwner)
        }

        // Distinct keys create separate instances in one store, and null falls back to the key
        // derived from the class.
        return if (key != null) {
            vmProvider[key, CryptoFolderHintViewModel::class.java]
        } else {
            vmProvider[CryptoFolderHintViewModel::class.java]
        }
    }
}
