/*
 * Returns a CryptoBiometricAuthViewModel scoped to the given ViewModelStoreOwner each time it is
 * invoked. A fresh ViewModelProvider is built per call, but lookups hit the owner's store. An
 * instance created once is reused for the same key until that store is cleared.
 */
package com.jallevo.ui.encryption

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// 2.2 -> 2
class BiometricAuthViewModelFactory22Two(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?
) : Function0<CryptoBiometricAuthViewModel> {
    override fun invoke(): CryptoBiometricAuthViewModel {

        // Factory precedence is the explicit factory first, then the owner's default factory, each
        // combined with the supplied extras.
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
            // This branch is reached only when the owner lacks a default factory, so the plain
            // instance factory is used without the supplied extras.
            ViewModelProvider(viewModelStoreOwner)
        }

        // Non-null keys let one store hold several instances of this class, while null uses the
        // default class-based key.
        return if (key != null) {
            vmProvider[key, CryptoBiometricAuthViewModel::class.java]
        } else {
            vmProvider[CryptoBiometricAuthViewModel::class.java]
        }
    }
}
