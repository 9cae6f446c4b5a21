/*
 * Adapts the Coil image library to the app's own ImageLoader interface. One Coil loader is built
 * with the injected HTTP call factory, custom interceptors, a Uri fetcher factory and format
 * decoders. load() hands out a RequestBuilder that records options on a Coil ImageRequest.Builder,
 * and its into() passes that builder back to submit(). submit() enqueues the request and tracks
 * its Disposable per target (an ImageView or an ImageLoadCallback), so a newer request or
 * cancelRequest can dispose it. After shutdown(), load() returns NoOpRequestBuilder instead.
 */
package com.jallevo.utils.imageloading

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.widget.ImageView

import coil.target.ImageViewTarget

import com.jallevo.content.images.ThumbnailResolutionCalibrator
import com.jallevo.graph.qualifier.Global
import com.jallevo.graph.qualifier.IOBound

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import okhttp3.Call
import coil.decode.ImageDecoderDecoder
import coil.request.SuccessResult
import coil.decode.VideoFrameDecoder
import coil.request.ErrorResult
import coil.size.ViewSizeResolvers
import kotlinx.coroutines.CoroutineDispatcher
import coil.request.CachePolicy
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Dispatchers
import coil.target.Target
import coil.ComponentRegistry
import kotlinx.coroutines.SupervisorJob
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.decode.GifDecoder
import coil.size.Scale
import kotlinx.coroutines.CoroutineScope
import coil.size.Precision
import coil.request.ImageRequest
import coil.util.CoilUtils
import coil.request.Disposable

internal class CoilImageLoader(@Global private val context: Context,
                               client: Call.Factory,
                               pCloudContentUriFetcherFactory: PCloudContentUriFetcherFactory,
                               thumbnailResolutionCalibrator: ThumbnailResolutionCalibrator,
                               @IOBound ioDispatcher: CoroutineDispatcher): ImageLoader {


    /**
     * Written only by shutdown(); volatile so that load() on any thread sees the flag once it is
     * set.
     */
    @Volatile
    private var shutdownRequested = false

    /**
     * Disk caching is disabled for every request made through this loader. Interceptors run on
     * Dispatchers.Default, and fetching and decoding use the injected IO dispatcher.
     */
    private val coilImageLoader: ImageLoader = ImageLoader.Builder(context)
            .callFactory(client)
            .components(with(ComponentRegistry.Builder()) {
                // Interceptors run in the order added, so a ContentLink is turned into a concrete
                // URL request before the later interceptors see it.
                add(ContentLinkInterceptor)
                add(PCloudContentInterceptor)
                add(ThumbnailSizeInterceptor(thumbnailResolutionCalibrator))
                add(NoNetworkFallbackInterceptor)
                // This fetcher factory is consulted only for requests whose data is a Uri.
                add(pCloudContentUriFetcherFactory, Uri::class.java)
                add(SvgDecoder.Factory())
                add(VideoFrameDecoder.Factory())
                // Exactly one of these two is registered: ImageDecoderDecoder.Factory() on API 28 and above, GifDecoder.Factory() on
                // older releases.
                if (Build.VERSION.SDK_INT >= 28) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
                build()
            })
            .interceptorDispatcher(Dispatchers.Default)
            .diskCachePolicy(CachePolicy.DISABLED)
            .dispatcher(ioDispatcher)
            .build()

    /**
     * Maps each target to the Disposable of its latest request. It is concurrent because submit()
     * on the caller's thread and cleanup coroutines on Dispatchers.Default both update it.
     */
    internal val targetsToDisposables: MutableMap<Any, Disposable> = ConcurrentHashMap()
    /**
     * SupervisorJob keeps one failed cleanup coroutine from cancelling the others; shutdown()
     * cancels the whole scope.
     */
    private val cleanupScope: CoroutineScope = CoroutineScope(SupervisorJob().plus(Dispatchers.Default))

    /**
     * Disposes through Coil's own view tracking; the map entry for the view is dropped later by
     * submit()'s cleanup coroutine once the cancelled job completes.
     */
    override fun cancelRequest(view: ImageView) = CoilUtils.dispose(view)

    override fun cancelRequest(callback: ImageLoader.ImageLoadCallback) = cancelRequests(callback)

    /**
     * Removing the entry before disposing means the later cleanup coroutine finds no entry and
     * leaves the map as it is.
     */
    private fun cancelRequests(target: Any) {
        targetsToDisposables.remove(target)?.dispose()
    }

    /**
     * After shutdown callers still get a builder, so call chains need no shutdown check.
     */
    private fun newCreator(data: Any): ImageLoader.RequestBuilder =
            if(!isShutdown()) RequestBuilder(this, context, data) else NoOpRequestBuilder

    private fun submit(builder: ImageRequest.Builder, target: Any) {
        // Every request is forced to have no crossfade and inexact precision, overriding anything
        // the builder set. With inexact precision, Coil may return an image whose size differs
        // from the requested one.
        builder.crossfade(false)
        builder.precision(Precision.INEXACT)

        val handle = coilImageLoader.enqueue(builder.build())
        // A new request for the same target replaces (and disposes) the previous one.
        targetsToDisposables.compute(target) { _, value ->
            value?.dispose()
            handle
        }

        // Once the request completes, drop its entry unless it was already replaced.
        cleanupScope.launch {
            handle.job.join()
            // If request A for a view was replaced by B, A's job finishing sees B in the map and
            // keeps it. The entry is removed only if it still holds A.
            targetsToDisposables.compute(target) { _, value -> if (value != handle) value else null }
        }

    }


    override fun isShutdown(): Boolean = shutdownRequested

    override fun load(data: Any): ImageLoader.RequestBuilder {
        return newCreator(data)
    }

    /**
     * Only the first call does any work. The flag is set first so that load() starts returning
     * no-op builders; then Coil is shut down, pending cleanup coroutines are cancelled and the map
     * is cleared.
     */
    override fun shutdown() {
        if (!isShutdown()) {
            shutdownRequested = true
            coilImageLoader.shutdown()
            cleanupScope.cancel()
            targetsToDisposables.clear()


        }
    }

    /**
     * Collects options on a Coil ImageRequest.Builder and can be submitted only once; a second
     * into() call throws IllegalStateException.
     */
    class RequestBuilder(private val imageLoader: CoilImageLoader, private val context: Context, data: Any): ImageLoader.RequestBuilder {
        val coilBuilder: ImageRequest.Builder = ImageRequest.Builder(context).data(data)
        /**
         * Set once an explicit error image is given, so that later placeholder() calls stop
         * overwriting it.
         */
        private var hasErrorDrawable = false
        private var submitted = false

        /**
         * Read in into(). When it is set, the size comes from the target view and replaces any
         * earlier resize() or resizeDimen().
         */
        private var fitIntoView = false

        /**
         * Scale.FILL fills the target bounds and may crop; centerInside() uses Scale.FIT instead.
         */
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
         * Both resource ids are converted to pixel sizes through the context's resources.
         */
        override fun resizeDimen(widthRes: Int, heightRes: Int): CoilImageLoader.RequestBuilder {
            coilBuilder.size(context.resources.getDimensionPixelSize(widthRes), context.resources.getDimensionPixelSize(heightRes))
            return this
        }

        override fun error(resId: Int): CoilImageLoader.RequestBuilder {
            hasErrorDrawable = true
            coilBuilder.error(resId)
            return this
        }

        /**
         * The placeholder doubles as the error image until error() is called. Placeholder(A) then
         * error(B) shows B on failure, and error(B) then placeholder(A) also keeps B.
         */
        override fun placeholder(resId: Int): CoilImageLoader.RequestBuilder {
            coilBuilder.placeholder(resId)
            if(!hasErrorDrawable) {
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
            if(!hasErrorDrawable) {
                coilBuilder.error(placeholder)
            }
            return this
        }

        override fun into(imageView: ImageView, callback: ImageLoader.Callback?, oe: LifecycleOwner?) {
            check(!submitted) {"Already submitted."}

            submitted = true

            coilBuilder.lifecycle(oe)

            coilBuilder.target(ImageViewTarget(imageView))
            if(fitIntoView) {
                coilBuilder.size(ViewSizeResolvers.create(imageView))
            }
            if(callback != null) {
                // The callback is wrapped as a Coil listener; failures are mapped through asError
                // before being reported.
                coilBuilder.listener(object : ImageRequest.Listener {
                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        callback.onLoaded()
                    }
                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        callback.onLoadFailed(asError(result.getThrowable()))
                    }
                })
            }
            // The view itself is the tracking key, so a newer load into the same view disposes
            // this one.
            imageLoader.submit(coilBuilder, imageView)
        }

        override fun into(callback: ImageLoader.ImageLoadCallback, oe: LifecycleOwner?) {
            check(!submitted) {"Already submitted."}

            submitted = true

            coilBuilder.lifecycle(oe)

            // Drawables go to the callback instead of a view. The callback is also the tracking
            // key that cancelRequest(callback) looks up.
            coilBuilder.target(LoadCallbackTarget(callback))

            imageLoader.submit(coilBuilder, callback)
        }

    }



    /**
     * Forwards Coil's target events: the start drawable (the placeholder) goes to onLoad, the
     * error drawable goes to onFailed and the loaded image goes to onSuccess.
     */
    class LoadCallbackTarget(private val callback: ImageLoader.ImageLoadCallback): Target  {
        override fun onError(drawable: Drawable?) {
            callback.onFailed(drawable)
        }

        override fun onStart(drawable: Drawable?) {
            callback.onLoad(drawable)
        }

        override fun onSuccess(result: Drawable) = callback.onSuccess(result)

    }

    companion object {
        @JvmName("getCoilImageLoader\$images_release")
        internal fun ImageLoader.getCoilImageLoader(): ImageLoader {
            return (this as CoilImageLoader).coilImageLoader
        }

        /**
         * Builds the request without submitting it. The cast fails for any builder other than
         * CoilImageLoader.RequestBuilder.
         */
        internal fun ImageLoader.RequestBuilder.toRequest(): ImageRequest {
            return (this as CoilImageLoader.RequestBuilder).coilBuilder.build()
        }
    }
}
