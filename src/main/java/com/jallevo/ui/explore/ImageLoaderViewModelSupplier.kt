/*
 * Fetches an ImageLoaderViewModel from a ViewModelStoreOwner on each invocation. The owner's store
 * caches it, so calls with the same key yield one shared instance.
 */
package com.jallevo.ui.explore

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.jallevo.ui.images.ImageLoaderViewModel

internal class ImageLoaderViewModelSupplier(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?,
) : () -> ViewModel {

    override fun invoke(): ImageLoaderViewModel {
        // Factory choice goes in order: the explicit factory, then the owner's default factory,
        // then the library fallback.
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
                // The stored extras are dropped here.
                ViewModelProvider(viewModelStoreOwner)
            }
        }

        // Distinct keys give separate loaders in one store, while a null key falls back to the
        // class-based default key.
        return if (key != null) vmProvider[key, ImageLoaderViewModel::class.java]
        else vmProvider[ImageLoaderViewModel::class.java]
    }
}
