/*
 * Looks up a FaceClusterInfoViewModel in the owner's store on each call and creates it only when
 * absent. The class can be passed anywhere a () -> ViewModel is expected.
 */
package com.jallevo.ui.gallery

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.jallevo.ui.explore.faces.FaceClusterInfoViewModel

internal class FaceClusterInfoViewModelSupplier(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // Factory order is the explicit factory first, then the owner's default factory, and both
        // receive the extras.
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
                // The owner has no default factory, so the library's fallback is used and the
                // extras are ignored.
                ViewModelProvider(viewModelStoreOwner)
            }
        }
        // A non-null key keeps separately keyed instances apart in one store, while null falls
        // back to the class-based default key.
        return if (key != null) {
            viewModelProvider[key, FaceClusterInfoViewModel::class.java]
        } else {
            viewModelProvider[FaceClusterInfoViewModel::class.java]
        }
    }
}
