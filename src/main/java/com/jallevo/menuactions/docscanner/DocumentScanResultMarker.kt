/*
 * Lazily resolves the ImageLoaderViewModel from a ViewModelStoreOwner's store; the activity wraps
 * an instance in lazy, so the scan screens share the one view model kept in that store.
 */
package com.jallevo.menuactions.docscanner

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.jallevo.ui.images.ImageLoaderViewModel

/**
 * Resolves the [ImageLoaderViewModel] from the given owner, preferring an explicitly provided factory.
 */
internal class ImageLoaderViewModelFactory(
    private val factory: ViewModelProvider.Factory? = null,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String? = null
) : () -> ImageLoaderViewModel {

    override fun invoke(): ImageLoaderViewModel {
        val delegate = when {
            // Order of choice: an explicit factory first, then the owner's default factory, then
            // the owner alone.
            factory != null -> ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
            viewModelStoreOwner is HasDefaultViewModelProviderFactory -> {
                ViewModelProvider(viewModelStoreOwner.viewModelStore, viewModelStoreOwner.defaultViewModelProviderFactory, extras)
            }
            else -> ViewModelProvider(viewModelStoreOwner)
        }

        // A key lets several instances coexist in one store; without one, the class's default key
        // is used.
        if (key != null) {
            return delegate[key, ImageLoaderViewModel::class.java]
        }

        return delegate[ImageLoaderViewModel::class.java]
    }
}
