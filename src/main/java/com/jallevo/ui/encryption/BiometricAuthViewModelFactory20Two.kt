/*
 * Resolves a CryptoBiometricAuthViewModel from a ViewModelStoreOwner when invoked. Each call
 * builds a new ViewModelProvider over the owner's store. The ViewModel itself stays cached in that
 * store, so repeated calls with the same key return one instance until the store is cleared.
 */
package com.jallevo.ui.encryption

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// 2.0 -> 2
class BiometricAuthViewModelFactory20Two(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?
) : Function0<CryptoBiometricAuthViewModel> {
    override fun invoke(): CryptoBiometricAuthViewModel {

        // A factory passed in takes precedence over the owner's default factory, and both receive
        // the given extras.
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
            // The owner has no default factory here, so the library's plain instance factory is
            // used and the given extras are dropped.
            ViewModelProvider(viewModelStoreOwner)
        }

        // A null key falls back to the class-derived default key, and distinct keys give distinct
        // instances.
        return if (key != null) {
            vmProvider[key, CryptoBiometricAuthViewModel::class.java]
        } else {
            vmProvider[CryptoBiometricAuthViewModel::class.java]
        }
    }
}
