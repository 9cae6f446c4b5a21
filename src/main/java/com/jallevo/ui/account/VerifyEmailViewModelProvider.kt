/*
 * Resolves the VerifyEmailViewModel for a store owner when invoked, so it can be passed wherever a
 * () -> ViewModel lambda is expected. The result is typed as ViewModel, so callers must cast it.
 */
package com.jallevo.ui.account

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class VerifyEmailViewModelProvider(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?
) : () -> ViewModel {

    override operator fun invoke(): ViewModel {
        // An explicit factory takes priority, then the owner's default factory. Only these two
        // branches forward extras.
        val viewModelProvider: ViewModelProvider = when {
            factory != null -> {
                ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
            }

            viewModelStoreOwner is HasDefaultViewModelProviderFactory -> {
                ViewModelProvider(
                    viewModelStoreOwner.viewModelStore,
                    viewModelStoreOwner.defaultViewModelProviderFactory,
                    extras
                )
            }

            else -> {
                ViewModelProvider(viewModelStoreOwner)
            }
        }
        // With a key, each key gets its own instance in the same store. A null key uses the
        // provider's class-based default key.
        return key?.let {
            viewModelProvider.get(
                it,
                VerifyEmailViewModel::class.java
            )
        } ?: viewModelProvider.get(
            VerifyEmailViewModel::class.java
        )
    }
}
