/*
 * An interface exposing an image loader, an optional lifecycle owner, and pause, resume and cancel
 * controls for loading. create returns DefaultImageLoaderAdapter, taking the loader as a Provider
 * and the lifecycle owner, which defaults to null.
 */
package com.jallevo.base.adapter

import androidx.lifecycle.LifecycleOwner
import javax.inject.Provider
import com.jallevo.utils.imageloading.ImageLoader

public interface ImageLoaderAdapter {

    public fun getImageLoader(): ImageLoader

    public fun getImageLoadingLifecycleOwner(): LifecycleOwner?

    public fun resumeImageLoading()

    public fun pauseImageLoading()

    public fun cancelImageLoading()

    public companion object {

        @JvmStatic
        public fun create(imageLoader: Provider<ImageLoader>, lifecycle: LifecycleOwner? = null): ImageLoaderAdapter {
            return DefaultImageLoaderAdapter(imageLoader, lifecycle)
        }
    }
}
