/*
 * Resolves a BackupActionViewModel each time it is invoked, picking the factory for the
 * ViewModelProvider and the key the instance is stored under in the owner's store.
 */
package com.jallevo.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStoreOwner

internal class BackupActionViewModelProvider(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?,
) : () -> BackupActionViewModel {

    override fun invoke(): BackupActionViewModel {
        // Factory order: an explicit factory first, then the owner's default factory, then the
        // owner-only constructor; the first two pass the given extras and the last does not.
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

        // Each key maps to one instance per store; a null key uses the class default key, so all
        // unkeyed calls share one instance.
        return if (key != null) {
            tempViewModelProvider[key, BackupActionViewModel::class.java]
        } else {
            tempViewModelProvider[BackupActionViewModel::class.java]
        }
    }
}
