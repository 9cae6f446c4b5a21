/*
 * Supplies an ImageLoaderViewModel held in ownerFragment's store, created through the factory
 * derived from factoryFragment.
 */
package com.jallevo.ui.links.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jallevo.graph.getViewModelFactory
import com.jallevo.ui.images.ImageLoaderViewModel

class ImageLoaderViewModelInjector(
    private val key: String?,
    private val factoryFragment: Fragment,
    private val ownerFragment: Fragment
) : () -> ImageLoaderViewModel {

    override fun invoke(): ImageLoaderViewModel {
        val factory: ViewModelProvider.Factory = getViewModelFactory(factoryFragment)
        val provider: ViewModelProvider = ViewModelProvider(ownerFragment, factory)

        // A non-null key picks the instance stored under it, while null uses the default class key
        // and so gives a separate instance.
        return key?.let { provider.get(it, ImageLoaderViewModel::class.java) }
            ?: provider.get(ImageLoaderViewModel::class.java)
    }

}
