package com.jallevo.images

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.lifecycle.LifecycleOwner

/**
 * Entry point for image loads. Requests are built with load() and started with into().
 */
interface ImageLoader {
    fun load(data: Any): RequestBuilder

    /**
     * Cancels whatever load is pending for this view.
     */
    fun cancelRequest(view: ImageView)

    fun cancelRequest(callback: ImageLoadCallback)

    fun shutdown()

    /**
     * In CoilImageLoader this flag never resets once set.
     */
    val isShutdown: Boolean

    interface RequestBuilder {
        /**
         * Scales the image so that it fills the target.
         */
        fun centerCrop(): RequestBuilder

        /**
         * Scales the image so that it fits inside the target.
         */
        fun centerInside(): RequestBuilder

        /**
         * Try to adjust width/height automatically.
         */
        fun fit(): RequestBuilder

        /**
         * Resize the image.
         */
        fun resize(width: Int, height: Int): RequestBuilder

        /**
         * Takes dimension resource ids rather than pixels, unlike resize().
         */
        fun resizeDimen(width: Int, height: Int): RequestBuilder

        /**
         * Draws the provided error drawable if the request is unsuccessful.
         */
        fun error(@DrawableRes resId: Int): RequestBuilder

        /**
         * Draws the provided placeholder drawable while the request is in progress.
         */
        fun placeholder(@DrawableRes resId: Int): RequestBuilder

        /**
         * Draws the provided error drawable if the request is unsuccessful.
         */
        fun error(errorDrawable: Drawable): RequestBuilder

        /**
         * Draws the provided placeholder drawable while the request is in progress.
         */
        fun placeholder(placeholder: Drawable): RequestBuilder

        /**
         * Asynchronously fulfills the request into the specified [ImageView].
         *
         * [callback] can be used to be notified of the status of this request.
         */
        fun into(view: ImageView, callback: Callback? = null, lifecycle: LifecycleOwner? = null)

        /**
         * Asynchronously fulfills the request into the [ImageLoadCallback].
         */
        fun into(callback: ImageLoadCallback, lifecycle: LifecycleOwner? = null)

    }

    /** Listener to be notified when a request is successful or fails. */
    interface Callback {
        /**
         * Called only on success. onLoadFailed defaults to a no-op.
         */
        fun onLoaded()

        fun onLoadFailed(error: Error) {}
    }

    /** Listener to be notified when a request is successful or fails. */
    interface ImageLoadCallback {
        /**
         * Receives the placeholder when the request starts. It is null if no placeholder was set.
         */
        fun onLoad(drawable: Drawable?) {}

        fun onSuccess(drawable: Drawable)

        /**
         * Receives the error drawable, which may be null. The default ignores the failure.
         */
        fun onFailed(drawable: Drawable?) {}
    }

    enum class Error {
        NOT_FOUND,
        NETWORK,
        NOT_ENOUGH_MEMORY,
        UNKNOWN;
    }
}
