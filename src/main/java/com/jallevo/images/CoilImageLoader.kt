/*
 * Wraps a Coil image loader behind the app's ImageLoader interface. load returns a RequestBuilder
 * that gathers scale, size, placeholder and error settings into a Coil ImageRequest.Builder, and
 * its into() passes that to submit. submit enqueues the request and records the returned
 * Disposable per target, either an ImageView or a callback. A newer request for the same target
 * disposes the older one, and an entry is dropped on completion only if it still maps to that
 * request. After shutdown, load hands out NoOpRequestBuilder.INSTANCE, so later requests do
 * nothing.
 */
package com.jallevo.images

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.widget.ImageView
import coil.ComponentRegistry
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder
import coil.decode.VideoFrameDecoder
import coil.dispose
import coil.request.CachePolicy
import coil.request.Disposable
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Precision
import coil.size.Scale
import coil.size.ViewSizeResolver
import coil.target.ImageViewTarget
import coil.target.Target
import com.jallevo.content.images.ThumbnailResolutionCalibrator
import com.jallevo.graph.UserScope
import com.jallevo.graph.qualifier.Global
import com.jallevo.graph.qualifier.IOBound
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.Call
import java.util.concurrent.ConcurrentHashMap
import androidx.lifecycle.LifecycleOwner

@UserScope
internal class CoilImageLoader constructor(
    @Global private val context: Context,
    client: Call.Factory,
    pCloudContentUriFetcherFactory: PCloudContentUriFetcher.Factory,
    thumbnailResolutionCalibrator: ThumbnailResolutionCalibrator,
    @IOBound ioDispatcher: CoroutineDispatcher

) : ImageLoader {
    @Volatile
    override var isShutdown: Boolean = false
        private set

    private val coilImageLoader: coil.ImageLoader =
        coil.ImageLoader.Builder(context)
            .callFactory(client)
            .components(ComponentRegistry.Builder().apply {
                // Coil calls interceptors in the order they are registered, so
                // ContentLinkInterceptor sees each request before the pCloud and fallback
                // interceptors.
                add(ContentLinkInterceptor)
                add(PCloudContentInterceptor)
                add(PCloudThumbnailUrisInterceptor(thumbnailResolutionCalibrator))
                add(NoNetworkFallbackInterceptor)
                // This fetcher factory is registered only for Uri data.
                add(pCloudContentUriFetcherFactory, Uri::class.java)
                add(PDFFileImageDecoder.Factory())
                add(SvgDecoder.Factory())
                add(VideoFrameDecoder.Factory())
                // From API 28 the platform ImageDecoder handles animated images; older versions
                // use GifDecoder instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
            }.build())
            .dispatcher(Dispatchers.Main)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .fetcherDispatcher(ioDispatcher)
            .build()

    /**
     * Keyed by the target object: the ImageView or ImageLoadCallback passed to submit. Completion
     * handlers in submit and the cancel methods both change it, so it is a ConcurrentHashMap.
     */
    private val targetsToDisposables: MutableMap<Any, Disposable> = ConcurrentHashMap()
    /**
     * The SupervisorJob keeps one failing cleanup coroutine from cancelling the others. shutdown()
     * cancels the whole scope.
     */
    private val cleanupScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * view.dispose() cancels any Coil request attached to the view, even one not tracked in the
     * map, and the map entry is then dropped as well.
     */
    override fun cancelRequest(view: ImageView) {
        view.dispose()
        cancelRequests(view)
    }

    override fun cancelRequest(callback: ImageLoader.ImageLoadCallback) {
        cancelRequests(callback)
    }

    /**
     * Removing and disposing in one step means an unknown or already finished target is a no-op.
     */
    private fun cancelRequests(target: Any) {
        targetsToDisposables.remove(target)?.dispose()
    }

    override fun load(data: Any): ImageLoader.RequestBuilder {
        return newCreator(data)
    }

    private fun newCreator(data: Any): ImageLoader.RequestBuilder {
        return if (isShutdown) NoOpRequestBuilder.INSTANCE
        else CoilImageLoader.RequestBuilder(this, context, data)
    }

    /**
     * These two settings are applied last, so they override whatever the RequestBuilder set.
     */
    private fun submit(builder: ImageRequest.Builder, target: Any) {
        builder.allowHardware(false)
        builder.precision(Precision.INEXACT)
        val handle = coilImageLoader.enqueue(builder.build())
        // compute swaps atomically. If a view gets request A and then request B, A is disposed
        // here and only B can draw into it.
        targetsToDisposables.compute(target) { _, existing ->
            existing?.dispose()
            handle
        }
        // remove(target, handle) is a conditional remove, so a finished A cannot evict B's entry.
        // The await only keeps this coroutine alive until the request ends.
        cleanupScope.launch {
            handle.job.invokeOnCompletion {
                // Only drop the entry if it still belongs to this request.
                targetsToDisposables.remove(target, handle)
            }
            handle.job.await()
        }
    }

    /**
     * Only the first call does work. The flag is set first so that load calls made during teardown
     * already get the no-op builder.
     */
    override fun shutdown() {
        if (!isShutdown) {
            isShutdown = true
            coilImageLoader.shutdown()
            cleanupScope.cancel()
            targetsToDisposables.clear()
        }
    }

    /**
     * Single use: every option accumulates in coilBuilder, and a second into() fails the check
     * with IllegalStateException.
     */
    class RequestBuilder(
        private val imageLoader: CoilImageLoader,
        private val context: Context,
        data: Any,
    ) : ImageLoader.RequestBuilder {
        private var fitIntoView = false

        /**
         * A placeholder also serves as the error drawable unless an explicit error was set.
         * placeholder(A) then error(B) gives error B, because B overwrites A. error(B) then
         * placeholder(A) also keeps B.
         */
        private var hasErrorDrawable = false
        private var submitted = false

        /**
         * Exposed so that toRequest can build the same request outside a target.
         */
        val coilBuilder: ImageRequest.Builder = ImageRequest.Builder(context).data(data)

        override fun centerCrop(): CoilImageLoader.RequestBuilder {
            coilBuilder.scale(Scale.FILL)
            return this
        }

        override fun centerInside(): CoilImageLoader.RequestBuilder {
            coilBuilder.scale(Scale.FIT)
            return this
        }

        override fun fit(): CoilImageLoader.RequestBuilder {
            fitIntoView = true
            return this
        }

        override fun resize(width: Int, height: Int): CoilImageLoader.RequestBuilder {
            coilBuilder.size(width, height)
            return this
        }

        /**
         * The arguments are dimension resource ids, converted here to pixel sizes.
         */
        override fun resizeDimen(width: Int, height: Int): CoilImageLoader.RequestBuilder {
            coilBuilder.size(
                context.resources.getDimensionPixelSize(width),
                context.resources.getDimensionPixelSize(height),
            )
            return this
        }

        override fun error(resId: Int): CoilImageLoader.RequestBuilder {
            hasErrorDrawable = true
            coilBuilder.error(resId)
            return this
        }

        override fun placeholder(resId: Int): CoilImageLoader.RequestBuilder {
            coilBuilder.placeholder(resId)
            if (!hasErrorDrawable) {
                coilBuilder.error(resId)
            }
            return this
        }

        override fun error(errorDrawable: Drawable): CoilImageLoader.RequestBuilder {
            hasErrorDrawable = true
            coilBuilder.error(errorDrawable)
            return this
        }

        override fun placeholder(placeholder: Drawable): CoilImageLoader.RequestBuilder {
            coilBuilder.placeholder(placeholder)
            if (!hasErrorDrawable) {
                coilBuilder.error(placeholder)
            }
            return this
        }

        override fun into(
            imageView: ImageView,
            callback: ImageLoader.Callback?,
            lifecycle: LifecycleOwner?,
        ) {
            check(!submitted) {
                "Already submitted."
            }
            submitted = true

            coilBuilder.lifecycle(lifecycle)

            coilBuilder.target(ImageViewTarget(imageView))

            // ViewSizeResolver takes the view's measured size. Because it is set at submit time,
            // it replaces any earlier resize or resizeDimen.
            if (fitIntoView) {
                coilBuilder.size(ViewSizeResolver(imageView))
            }

            if (callback != null) {
                coilBuilder.listener(object : ImageRequest.Listener {
                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        callback.onLoaded()
                    }

                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        // Coil's throwable is mapped through asError into the interface's Error
                        // enum.
                        callback.onLoadFailed(result.throwable.asError())
                    }
                })
            }

            // Keying by the view means a later load into the same view cancels this one.
            imageLoader.submit(coilBuilder, imageView)
        }

        override fun into(
            callback: ImageLoader.ImageLoadCallback,
            lifecycle: LifecycleOwner?,
        ) {
            check(!submitted) {
                "Already submitted."
            }
            submitted = true

            coilBuilder.lifecycle(lifecycle)

            coilBuilder.target(LoadCallbackTarget(callback))

            // Keyed by the callback instance, so cancelRequest must receive that same object.
            imageLoader.submit(coilBuilder, callback)
        }
    }

    companion object {
        /**
         * Gives module code the underlying Coil loader; the cast throws ClassCastException for any
         * other ImageLoader implementation.
         */
        @get:JvmSynthetic
        @get:JvmName("getCoilImageLoader\$images_release")
        internal val ImageLoader.coilImageLoader: coil.ImageLoader
            get() = (this as CoilImageLoader).coilImageLoader

        /**
         * Builds a request from the accumulated settings without enqueueing it; it casts the same
         * way as coilImageLoader above.
         */
        @JvmSynthetic
        internal fun ImageLoader.RequestBuilder.toRequest() =
            (this as CoilImageLoader.RequestBuilder).coilBuilder.build()
    }

    /**
     * Maps Coil target events onto the callback: start goes to onLoad with the placeholder,
     * success to onSuccess, and error to onFailed with the error drawable.
     */
    class LoadCallbackTarget(private val callback: ImageLoader.ImageLoadCallback) : Target {
        override fun onError(error: Drawable?) {
            callback.onFailed(error)
        }

        override fun onStart(placeholder: Drawable?) {
            callback.onLoad(placeholder)
        }

        override fun onSuccess(result: Drawable) {
            callback.onSuccess(result)
        }
    }
}
