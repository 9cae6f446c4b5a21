/*
 * Fetches a MapClustersViewModel from a ViewModelStoreOwner when invoked. Since the owner's store
 * caches it, every call with the same key gets the same instance.
 */
package com.jallevo.ui.explore

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.jallevo.ui.explore.places.MapClustersViewModel

internal class MapClustersViewModelSupplier(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?,
) : () -> ViewModel {

    override fun invoke(): MapClustersViewModel {
        // The factory is picked in order: the explicit one, then the owner's default, then the
        // library default.
        val vmProvider = if (factory != null) {
            ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
        } else {
            if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                ViewModelProvider(
                    viewModelStoreOwner.viewModelStore,
                    viewModelStoreOwner.defaultViewModelProviderFactory,
                    extras,
                )
            } else {
                // This branch leaves out the stored extras.
                ViewModelProvider(viewModelStoreOwner)
            }
        }

        // A key separates cluster models sharing one store; without a key the class-based default
        // key applies.
        return if (key != null) vmProvider[key, MapClustersViewModel::class.java]
        else vmProvider[MapClustersViewModel::class.java]
    }
}
