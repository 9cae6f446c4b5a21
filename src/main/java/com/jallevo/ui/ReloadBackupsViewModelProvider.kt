/*
 * Resolves a ReloadBackupsViewModel whenever invoked, selecting the factory for the
 * ViewModelProvider and the key that stores the instance in the owner's store.
 */
package com.jallevo.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStoreOwner

internal class ReloadBackupsViewModelProvider(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?,
) : () -> ReloadBackupsViewModel {

    override fun invoke(): ReloadBackupsViewModel {
        // Precedence is explicit factory, then the owner's default factory, then the owner-only
        // constructor; extras reach only the first two providers.
        val tempViewModelProvider = when {
            factory != null -> ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
            viewModelStoreOwner is HasDefaultViewModelProviderFactory -> {
                ViewModelProvider(
                    viewModelStoreOwner.viewModelStore,
                    viewModelStoreOwner.defaultViewModelProviderFactory,
                    extras
                )
            }
            else -> ViewModelProvider(viewModelStoreOwner)
        }

        // A given key yields one stored instance per store; a null key falls back to the class
        // default key, shared by all unkeyed calls.
        return if (key != null) {
            tempViewModelProvider[key, ReloadBackupsViewModel::class.java]
        } else {
            tempViewModelProvider[ReloadBackupsViewModel::class.java]
        }
    }
}
