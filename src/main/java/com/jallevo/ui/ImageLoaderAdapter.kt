/*
 * Interface for an object exposing an image loader, an optional lifecycle owner and cancel, pause
 * and resume controls; create wraps the loader Provider in the default implementation.
 */
package com.jallevo.ui

import androidx.lifecycle.LifecycleOwner
import javax.inject.Provider
import com.jallevo.images.ImageLoader

interface ImageLoaderAdapter {

    val imageLoader: ImageLoader

    val imageLoadingLifecycleOwner: LifecycleOwner?

    fun cancelImageLoading()

    fun pauseImageLoading()

    fun resumeImageLoading()

    companion object {

        @JvmStatic
        fun create(imageLoader: Provider<ImageLoader>, lifecycleOwner: LifecycleOwner? = null): ImageLoaderAdapter {
            return DefaultImageLoaderAdapter(imageLoader, lifecycleOwner)
        }
    }
}
