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

import unnamed.f50
import unnamed.hs2
import unnamed.jj6
import unnamed.l97
import unnamed.lx1
import unnamed.nc7
import unnamed.nq0
import unnamed.o40
import unnamed.oe3
import unnamed.om1
import unnamed.om6
import unnamed.pi0
import unnamed.rj6
import unnamed.rs2
import unnamed.sk6
import unnamed.uk2
import unnamed.up5
import unnamed.vq0
import unnamed.wq0
import unnamed.ws4
import unnamed.xs2
import unnamed.yd0
import unnamed.ym1

internal class CoilImageLoader(@Global private val context: Context,
                               client: f50.a,
                               pCloudContentUriFetcherFactory: PCloudContentUriFetcherFactory,
                               thumbnailResolutionCalibrator: ThumbnailResolutionCalibrator,
                               @IOBound ioDispatcher: nq0): ImageLoader {


    /**
     * Volatile so that a shutdown on one thread is seen by load() and isShutdown() on other
     * threads.
     */
    @Volatile
    private var shutdownRequested = false

    private val coilImageLoader: rs2 = rs2.a(context)
            .c(client)
            .d(with(pi0.a()) {
                c(ContentLinkInterceptor)
                c(PCloudContentInterceptor)
                c(ThumbnailSizeInterceptor(thumbnailResolutionCalibrator))
                c(NoNetworkFallbackInterceptor)
                b(pCloudContentUriFetcherFactory, Uri::class.java)
                a(sk6.b())
                a(l97.b())
                // Exactly one of these two is registered: hs2.a() on API 28 and above, uk2.b() on
                // older releases.
                if (Build.VERSION.SDK_INT >= 28) {
                    a(hs2.a())
                } else {
                    a(uk2.b())
                }
                f()
            })
            .g(om1.a())
            .e(o40.DISABLED)
            .f(ioDispatcher)
            .b()

    /**
     * Keys are the ImageView or ImageLoadCallback a request was submitted for, each holding at
     * most one pending handle. It is concurrent because submit and the cleanup coroutines touch it
     * from different threads.
     */
    internal val targetsToDisposables: MutableMap<Any, ym1> = ConcurrentHashMap()
    private val cleanupScope: vq0 = wq0.a(rj6.b().plus(om1.a()))

    override fun cancelRequest(view: ImageView) = yd0.a(view)

    override fun cancelRequest(callback: ImageLoader.ImageLoadCallback) = cancelRequests(callback)

    /**
     * No-op when the target has no pending request.
     */
    private fun cancelRequests(target: Any) {
        targetsToDisposables.remove(target)?.dispose()
    }

    /**
     * After shutdown, load() hands out NoOpRequestBuilder, so no request reaches the shut-down
     * loader.
     */
    private fun newCreator(data: Any): ImageLoader.RequestBuilder =
            if(!isShutdown()) RequestBuilder(this, context, data) else NoOpRequestBuilder

    private fun submit(builder: xs2.a, target: Any) {
        builder.d(false)
        builder.n(ws4.INEXACT)

        // The target is the map key, so cancelRequest must be given the same instance to find this
        // request.
        val handle = coilImageLoader.enqueue(builder.b())
        // A new request for the same target replaces (and disposes) the previous one.
        targetsToDisposables.compute(target) { _, value ->
            value?.dispose()
            handle
        }

        // Once the request completes, drop its entry unless it was already replaced.
        cleanupScope.launch {
            handle.job.n0()
            // Compared by identity, so a newer handle stored for the same target is kept.
            targetsToDisposables.compute(target) { _, value -> if (value != handle) value else null }
        }

    }


    override fun isShutdown(): Boolean = shutdownRequested

    override fun load(data: Any): ImageLoader.RequestBuilder {
        return newCreator(data)
    }

    /**
     * A second call does nothing. The flag is set first so that load() stops creating real
     * builders before the loader and cleanup coroutines are torn down.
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
     * Single use: the first into() submits, and any further into() throws IllegalStateException.
     */
    class RequestBuilder(private val imageLoader: CoilImageLoader, private val context: Context, data: Any): ImageLoader.RequestBuilder {
        val coilBuilder: xs2.a = xs2.a(context).e(data)
        /**
         * Set once an error image is chosen, so that a later placeholder() does not replace it.
         */
        private var hasErrorDrawable = false
        private var submitted = false

        private var fitIntoView = false

        override fun centerCrop(): CoilImageLoader.RequestBuilder {
            coilBuilder.t(up5.FILL)
            return this
        }

        override fun centerInside(): CoilImageLoader.RequestBuilder {
            coilBuilder.t(up5.FIT)
            return this
        }

        override fun fit(): CoilImageLoader.RequestBuilder {
            fitIntoView = true
            return this
        }

        override fun resize(width: Int, height: Int): CoilImageLoader.RequestBuilder {
            coilBuilder.u(width, height)
            return this
        }

        override fun resizeDimen(widthRes: Int, heightRes: Int): CoilImageLoader.RequestBuilder {
            coilBuilder.u(context.resources.getDimensionPixelSize(widthRes), context.resources.getDimensionPixelSize(heightRes))
            return this
        }

        override fun error(resId: Int): CoilImageLoader.RequestBuilder {
            hasErrorDrawable = true
            coilBuilder.g(resId)
            return this
        }

        /**
         * Until error() is called, the placeholder also serves as the error image. For example,
         * placeholder(A) then error(B) gives error B, and error(B) then placeholder(A) also gives
         * error B.
         */
        override fun placeholder(resId: Int): CoilImageLoader.RequestBuilder {
            coilBuilder.l(resId)
            if(!hasErrorDrawable) {
                coilBuilder.g(resId)
            }
            return this
        }

        override fun error(errorDrawable: Drawable): CoilImageLoader.RequestBuilder {
            hasErrorDrawable = true
            coilBuilder.h(errorDrawable)
            return this
        }

        override fun placeholder(placeholder: Drawable): CoilImageLoader.RequestBuilder {
            coilBuilder.m(placeholder)
            if(!hasErrorDrawable) {
                coilBuilder.h(placeholder)
            }
            return this
        }

        override fun into(imageView: ImageView, callback: ImageLoader.Callback?, oe: oe3?) {
            check(!submitted) {"Already submitted."}

            submitted = true

            coilBuilder.i(oe)

            coilBuilder.x(ImageViewTarget(imageView))
            // The view's size is taken at submit time, so fit() may be called in any order
            // relative to the other options.
            if(fitIntoView) {
                coilBuilder.w(nc7.b(imageView))
            }
            if(callback != null) {
                coilBuilder.k(object : xs2.b {
                    override fun onSuccess(request: xs2, result: jj6) {
                        callback.onLoaded()
                    }
                    override fun onError(request: xs2, result: lx1) {
                        callback.onLoadFailed(asError(result.c()))
                    }
                })
            }
            // Keyed by the view, so a later load into the same view disposes this one.
            imageLoader.submit(coilBuilder, imageView)
        }

        override fun into(callback: ImageLoader.ImageLoadCallback, oe: oe3?) {
            check(!submitted) {"Already submitted."}

            submitted = true

            coilBuilder.i(oe)

            coilBuilder.x(LoadCallbackTarget(callback))

            imageLoader.submit(coilBuilder, callback)
        }

    }



    /**
     * Maps onStart to onLoad and onError to onFailed.
     */
    class LoadCallbackTarget(private val callback: ImageLoader.ImageLoadCallback): om6  {
        override fun onError(drawable: Drawable?) {
            callback.onFailed(drawable)
        }

        override fun onStart(drawable: Drawable?) {
            callback.onLoad(drawable)
        }

        override fun onSuccess(result: Drawable) = callback.onSuccess(result)

    }

    companion object {
        /**
         * Only valid on a CoilImageLoader, otherwise the cast throws ClassCastException.
         */
        internal fun ImageLoader.getCoilImageLoader(): rs2 {
            return (this as CoilImageLoader).coilImageLoader
        }

        /**
         * Builds a request from the builder's current state without submitting it. A
         * NoOpRequestBuilder fails the cast.
         */
        internal fun ImageLoader.RequestBuilder.toRequest(): xs2 {
            return (this as CoilImageLoader.RequestBuilder).coilBuilder.b()
        }
    }
}
