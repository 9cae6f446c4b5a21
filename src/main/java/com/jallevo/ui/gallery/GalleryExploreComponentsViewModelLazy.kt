/*
 * Produces the GalleryExploreComponentsViewModel held by the given ViewModelStoreOwner, building a
 * fresh ViewModelProvider per invoke while the store itself keeps the instance across calls.
 */
package com.jallevo.ui.gallery

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import com.jallevo.ui.explore.GalleryExploreComponentsViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import androidx.lifecycle.ViewModelStoreOwner

class GalleryExploreComponentsViewModelLazy(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?,
) : Function0<GalleryExploreComponentsViewModel> {

    override fun invoke(): GalleryExploreComponentsViewModel {
        // The first two branches feed the extras to the chosen factory; when there is no factory
        // and no default factory, the owner-only provider receives no extras.
        val provider = if (factory != null) ViewModelProvider(
            viewModelStoreOwner.viewModelStore,
            factory,
            extras,
        ) else if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) ViewModelProvider(
            viewModelStoreOwner.viewModelStore,
            viewModelStoreOwner.defaultViewModelProviderFactory,
            extras,
        ) else ViewModelProvider(
            viewModelStoreOwner,
        )
        // With a key, the instance lives under that key; without one, under the default key for
        // the class, so two unkeyed callers share one instance.
        return if (key != null) provider[key, GalleryExploreComponentsViewModel::class.java] else provider[GalleryExploreComponentsViewModel::class.java]
    }
}
