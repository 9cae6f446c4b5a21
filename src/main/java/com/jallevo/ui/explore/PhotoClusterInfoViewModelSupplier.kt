/*
 * Fetches a PhotoClusterInfoViewModel from a ViewModelStoreOwner each time it is called. Because
 * the store retains it, equal keys always map to the same instance.
 */
package com.jallevo.ui.explore

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.jallevo.ui.explore.places.PhotoClusterInfoViewModel

internal class PhotoClusterInfoViewModelSupplier(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?,
) : () -> ViewModel {

    override fun invoke(): PhotoClusterInfoViewModel {
        // The explicit factory wins, then the owner's default factory, and otherwise the library
        // default.
        val vmProvider = if (factory != null) {
            ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
        } else {
            if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                ViewModelProvider(
                    viewModelStoreOwner.viewModelStore,
                    viewModelStoreOwner.defaultViewModelProviderFactory,
                    extras
                )
            } else {
                // The stored extras play no part in this branch.
                ViewModelProvider(viewModelStoreOwner)
            }
        }

        // If this and the panel supplier use the same key on one owner, they share an instance;
        // null means the default per-class key.
        return if (key != null) vmProvider[key, PhotoClusterInfoViewModel::class.java]
        else vmProvider[PhotoClusterInfoViewModel::class.java]
    }
}
