/*
 * Looks up the BackupActionViewModel for a store owner each time it is invoked, so the value is
 * bound to the owner's store rather than to this object, which keeps only the inputs. The provider
 * is built from the first factory that is available.
 */
package com.jallevo.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ThirdPartyBackupsScreensLambda1ViewModel4(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?,
) : () -> BackupActionViewModel {

    override fun invoke(): BackupActionViewModel {
        // In this branch the given extras go to the explicit factory together with the owner's
        // store.
        val provider = if (factory != null) {
            ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
        } else if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            ViewModelProvider(
                viewModelStoreOwner.viewModelStore,
                viewModelStoreOwner.defaultViewModelProviderFactory,
                extras
            )
        } else {
            ViewModelProvider(viewModelStoreOwner)
        }
        return if (key != null) {
            provider[key, BackupActionViewModel::class.java]
        } else {
            provider[BackupActionViewModel::class.java]
        }
    }
}
