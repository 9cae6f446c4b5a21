/*
 * Provides the ImageLoaderViewModel scoped to the owner fragment, with its factory taken from
 * factorySource.
 */
package com.jallevo.ui.files.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jallevo.graph.getViewModelFactory
import com.jallevo.ui.images.ImageLoaderViewModel

internal class ImageLoaderViewModelGetter(
    private val key: String?,
    private val factorySource: Fragment,
    private val owner: Fragment
) : () ->  ViewModel {

    override fun invoke(): ViewModel {
        val viewModelFactory = factorySource.getViewModelFactory()
        return ViewModelProvider(owner, viewModelFactory).run {
            // If there is no key, the view model sits in the class's default slot; if there is
            // one, it gets its own slot under the owner.
            if(key == null) get(ImageLoaderViewModel::class.java)
            else get(key, ImageLoaderViewModel::class.java) ?: get(ImageLoaderViewModel::class.java)
        }
    }
}
