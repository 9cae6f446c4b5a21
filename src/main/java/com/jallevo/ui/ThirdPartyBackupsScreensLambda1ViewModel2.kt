/*
 * Returns the ProviderAuthConfigurationViewModel scoped to the given ViewModelStoreOwner, and it
 * is built lazily because the lookup happens only on invoke. The provider comes from the explicit
 * factory if there is one, and otherwise from the owner's default factory with the same extras.
 */
package com.jallevo.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ThirdPartyBackupsScreensLambda1ViewModel2(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?,
) : () -> ProviderAuthConfigurationViewModel {

    override fun invoke(): ProviderAuthConfigurationViewModel {
        val provider = if (factory != null) {
            ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
        } else if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            ViewModelProvider(
                viewModelStoreOwner.viewModelStore,
                viewModelStoreOwner.defaultViewModelProviderFactory,
                extras
            )
        } else {
            // This branch runs only when the owner has no default factory, so the provider falls
            // back to the library's own factory and does not take the extras.
            ViewModelProvider(viewModelStoreOwner)
        }
        return if (key != null) {
            provider[key, ProviderAuthConfigurationViewModel::class.java]
        } else {
            provider[ProviderAuthConfigurationViewModel::class.java]
        }
    }
}
