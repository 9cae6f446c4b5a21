/*
 * Declares the app's image loading contract. load() returns a chainable RequestBuilder whose
 * into() starts loading into a view or a callback. Requests can be cancelled per view or per
 * callback, and the loader stays usable until shutdown().
 */
package com.jallevo.utils.imageloading

import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.lifecycle.LifecycleOwner

interface ImageLoader {
    /**
     * Failure categories reported through Callback.onLoadFailed.
     */
    enum class Error {
        NOT_FOUND,
        NETWORK,
        NOT_ENOUGH_MEMORY,
        UNKNOWN
    }

    /**
     * Only onLoaded must be implemented; failures are ignored by default.
     */
    interface Callback {
        fun onLoaded()
        fun onLoadFailed(error: Error) {

        }
    }

    /**
     * Only onSuccess is required. onFailed and onLoad default to doing nothing and may receive
     * null error or start drawables.
     */
    interface ImageLoadCallback {
        fun onSuccess(drawable: Drawable)
        fun onFailed(drawable: Drawable?) {

        }
        fun onLoad(drawable: Drawable?) {

        }
    }

    fun load(data: Any): RequestBuilder

    fun cancelRequest(view: ImageView)

    fun cancelRequest(callback: ImageLoadCallback)

    fun isShutdown(): Boolean

    fun shutdown()


    interface RequestBuilder {
        fun centerCrop(): RequestBuilder

        fun centerInside(): RequestBuilder

        fun resize(width: Int, height: Int): RequestBuilder

        fun resizeDimen(widthRes: Int, heightRes: Int): RequestBuilder

        fun error(resId: Int): RequestBuilder

        fun placeholder(resId: Int): RequestBuilder

        fun error(errorDrawable: Drawable): RequestBuilder

        fun placeholder(placeholder: Drawable): RequestBuilder

        fun fit(): RequestBuilder

        fun into(imageView: ImageView, callback: Callback? = null, oe: LifecycleOwner? = null)

        fun into(callback: ImageLoadCallback, oe: LifecycleOwner? = null)
    }
}
