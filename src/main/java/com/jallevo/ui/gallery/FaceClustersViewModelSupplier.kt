/*
 * On each call, returns the FaceClustersViewModel held in the owner's store, creating it on first
 * request. It can stand in for any () -> ViewModel.
 */
package com.jallevo.ui.gallery

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.jallevo.ui.explore.faces.FaceClustersViewModel

internal class FaceClustersViewModelSupplier(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The given factory comes first, then the owner's default factory, and each is passed the
        // extras.
        val viewModelProvider = if (factory != null) {
            ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
        } else {
            if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                ViewModelProvider(
                    viewModelStoreOwner.viewModelStore,
                    viewModelStoreOwner.defaultViewModelProviderFactory,
                    extras,
                )
            } else {
                // If the owner offers no default factory, the library fallback is taken and the
                // extras are dropped.
                ViewModelProvider(viewModelStoreOwner)
            }
        }
        // A non-null key separates instances of the same class within one store, and null means
        // the class-based default key.
        return if (key != null) {
            viewModelProvider[key, FaceClustersViewModel::class.java]
        } else {
            viewModelProvider[FaceClustersViewModel::class.java]
        }
    }
}
