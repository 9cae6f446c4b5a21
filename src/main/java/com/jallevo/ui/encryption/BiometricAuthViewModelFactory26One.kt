/*
 * Looks up or creates a CryptoBiometricAuthViewModel in the owner's ViewModelStore whenever
 * invoked. Each call makes a new ViewModelProvider, while the ViewModel persists in the store. The
 * same key therefore yields the same instance across calls until the store is cleared.
 */
package com.jallevo.ui.encryption

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// 2.6 -> 1
class BiometricAuthViewModelFactory26One(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?
) : Function0<CryptoBiometricAuthViewModel> {
    override fun invoke(): CryptoBiometricAuthViewModel {

        // The caller's factory has priority, with the owner's default factory as fallback, and
        // both paths carry the given extras.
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
            // The owner offers no default factory in this branch, so the plain instance factory is
            // used and the given extras go unused.
            ViewModelProvider(viewModelStoreOwner)
        }

        // Each distinct key maps to its own instance in the store, and a null key uses the
        // class-derived default.
        return if (key != null) {
            vmProvider[key, CryptoBiometricAuthViewModel::class.java]
        } else {
            vmProvider[CryptoBiometricAuthViewModel::class.java]
        }
    }
}
