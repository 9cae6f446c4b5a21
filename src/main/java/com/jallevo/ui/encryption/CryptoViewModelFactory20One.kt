/*
 * Fetches a CryptoViewModel from the owner's ViewModelStore, creating it on first request, each
 * time it is invoked. The provider is rebuilt per call. The ViewModel persists in the store, so
 * the same key keeps returning one instance until the store is cleared.
 */
package com.jallevo.ui.encryption

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// 2.0 -> 1
class CryptoViewModelFactory20One(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?
) : Function0<CryptoViewModel> {
    override fun invoke(): CryptoViewModel {

        // Precedence is the passed factory first, then the owner's default factory, both with the
        // given extras.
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
            // Here the owner lacks a default factory, so the plain instance factory runs and the
            // given extras are not used.
            ViewModelProvider(viewModelStoreOwner)
        }

        // A non-null key gives a separate instance per key, and null uses the class-based default
        // key.
        return if (key != null) {
            vmProvider[key, CryptoViewModel::class.java]
        } else {
            vmProvider[CryptoViewModel::class.java]
        }
    }
}
