/*
 * Fetches an ImageLoaderViewModel for photo clusters from a ViewModelStoreOwner on each
 * invocation. The store keeps it, so an equal key returns the same loader every time.
 */
package com.jallevo.ui.explore

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.jallevo.ui.images.ImageLoaderViewModel

internal class PhotoClusterImageLoaderViewModelSupplier(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?,
) : () -> ViewModel {

    override fun invoke(): ImageLoaderViewModel {
        // An explicit factory comes first, then the owner's default factory, and last the library
        // fallback.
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
                // The extras kept by this class are not used in this branch.
                ViewModelProvider(viewModelStoreOwner)
            }
        }

        // A different key gives a separate loader from any other ImageLoaderViewModel in the same
        // store; null uses the default key.
        return if (key != null) vmProvider[key, ImageLoaderViewModel::class.java]
        else vmProvider[ImageLoaderViewModel::class.java]
    }
}
