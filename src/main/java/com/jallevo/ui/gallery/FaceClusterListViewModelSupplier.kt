/*
 * Resolves a FaceClustersViewModel from the owner's store each time it is invoked, creating it
 * only when none is stored yet. It fits any () -> ViewModel slot.
 */
package com.jallevo.ui.gallery

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.jallevo.ui.explore.faces.FaceClustersViewModel

internal class FaceClusterListViewModelSupplier(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The explicit factory has priority, then the owner's default factory, and both are given
        // the extras.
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
                // When neither factory is available, the library fallback is used and the extras
                // go unused.
                ViewModelProvider(viewModelStoreOwner)
            }
        }
        // A non-null key lets several instances of this class live in one store, while null uses
        // the default key derived from the class.
        return if (key != null) {
            viewModelProvider[key, FaceClustersViewModel::class.java]
        } else {
            viewModelProvider[FaceClustersViewModel::class.java]
        }
    }
}
