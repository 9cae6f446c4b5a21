/*
 * Resolves a BackupsListViewModel on each invocation, choosing the factory for the
 * ViewModelProvider and the key under which the owner's store keeps the instance.
 */
package com.jallevo.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStoreOwner

internal class BackupsListViewModelProvider(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?,
) : () -> BackupsListViewModel {

    override fun invoke(): BackupsListViewModel {
        // An explicit factory has priority, then the owner's default factory, and the plain owner
        // constructor is the fallback; only the first two receive the extras.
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

        // Repeated calls with the same key return the same stored instance; without a key, every
        // call shares the instance stored under the class default key.
        return if (key != null) {
            tempViewModelProvider[key, BackupsListViewModel::class.java]
        } else {
            tempViewModelProvider[BackupsListViewModel::class.java]
        }
    }
}
