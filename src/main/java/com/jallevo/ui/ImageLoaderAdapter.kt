package com.jallevo.ui

import androidx.lifecycle.LifecycleOwner
import com.jallevo.images.ImageLoader

interface ImageLoaderAdapter {

    val imageLoader: ImageLoader

    val imageLoadingLifecycleOwner: LifecycleOwner?

    fun cancelImageLoading()

    fun pauseImageLoading()

    fun resumeImageLoading()

    companion object {

        @JvmStatic
        fun create(imageLoader: Lazy<ImageLoader>, lifecycleOwner: LifecycleOwner? = null): ImageLoaderAdapter {
            return DefaultImageLoaderAdapter(imageLoader, lifecycleOwner)
        }
    }
}
