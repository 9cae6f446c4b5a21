/*
 * Supplies a CryptoBiometricAuthViewModel from the owner's ViewModelStore on each invocation. The
 * provider is rebuilt every call, but the ViewModel is cached per key in the store. Calls sharing
 * a key therefore return the same object for as long as the store lives.
 */
package com.jallevo.ui.encryption

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// 2.3 -> 1
class BiometricAuthViewModelFactory23One(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?
) : Function0<CryptoBiometricAuthViewModel> {
    override fun invoke(): CryptoBiometricAuthViewModel {

        // An explicit factory wins, and otherwise the owner's default factory is tried; the given
        // extras go to either.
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
            // Without a default factory on the owner, the library's plain instance factory applies
            // and the given extras are not forwarded.
            ViewModelProvider(viewModelStoreOwner)
        }

        // With a key, the instance is stored under that key, so different keys never share an
        // instance; null uses the class default key.
        return if (key != null) {
            vmProvider[key, CryptoBiometricAuthViewModel::class.java]
        } else {
            vmProvider[CryptoBiometricAuthViewModel::class.java]
        }
    }
}
