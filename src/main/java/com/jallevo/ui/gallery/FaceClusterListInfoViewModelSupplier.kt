/*
 * Fetches a FaceClusterInfoViewModel from the owner's store on each call, reusing an existing
 * instance and creating one only if none is stored. It works as a plain () -> ViewModel.
 */
package com.jallevo.ui.gallery

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.jallevo.ui.explore.faces.FaceClusterInfoViewModel

internal class FaceClusterListInfoViewModelSupplier(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // A supplied factory wins, otherwise the owner's default factory is used, and both paths
        // get the extras.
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
                // This path applies when the owner has no default factory, so the library's own
                // fallback runs without the extras.
                ViewModelProvider(viewModelStoreOwner)
            }
        }
        // With a key, instances of the same class stay distinct per key, and without one the
        // class-based default key is shared.
        return if (key != null) {
            viewModelProvider[key, FaceClusterInfoViewModel::class.java]
        } else {
            viewModelProvider[FaceClusterInfoViewModel::class.java]
        }
    }
}
