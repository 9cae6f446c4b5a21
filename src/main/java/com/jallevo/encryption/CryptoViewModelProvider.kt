/*
 * Resolves a CryptoViewModel from a ViewModelStoreOwner when invoked, so callers can defer
 * creating or looking up the view model until it is first used.
 */
package com.jallevo.encryption

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CryptoViewModelProvider(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?,
) : () -> CryptoViewModel {
    override fun invoke(): CryptoViewModel {
        // Precedence is an explicit factory, then the owner's default factory with extras, then
        // the owner-only constructor, which ignores extras.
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
        // A non-null key selects a separately stored instance; a null key falls back to the
        // class-based default key.
        return key?.let { provider[it, CryptoViewModel::class.java] }
            ?: provider[CryptoViewModel::class.java]
    }

}
