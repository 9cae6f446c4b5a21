/*
 * Resolves a CryptoBiometricAuthViewModel from a ViewModelStoreOwner when invoked, so callers can
 * defer the lookup until the view model is first needed.
 */
package com.jallevo.encryption

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CryptoBiometricAuthViewModelProvider(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?,
) : () -> CryptoBiometricAuthViewModel {

    override fun invoke(): CryptoBiometricAuthViewModel {
        // Factory precedence is an explicit factory, then the owner's default factory with the
        // given extras, then the owner-only constructor; extras are ignored in the last case.
        val provider = when {
            factory != null -> ViewModelProvider(
                viewModelStoreOwner.viewModelStore,
                factory,
                extras,
            )
            viewModelStoreOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                viewModelStoreOwner.viewModelStore,
                viewModelStoreOwner.defaultViewModelProviderFactory,
                extras,
            )

            else -> ViewModelProvider(viewModelStoreOwner)
        }

        // A non-null key stores the instance under that key, so different keys give separate view
        // models in one store; a null key uses the class-based default key.
        return key?.let { provider[it, CryptoBiometricAuthViewModel::class.java] }
            ?: provider[CryptoBiometricAuthViewModel::class.java]
    }
}
