/*
 * Implements Coil's ImageLoader so that nothing is ever loaded. Every enqueue returns one shared
 * handle that is already disposed, and every execute returns an ErrorResult carrying an
 * IOException. There is no disk or memory cache, and the request defaults and component registry
 * are empty.
 */
package com.jallevo.ui.images

import android.content.Context
import coil.ComponentRegistry
import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.DefaultRequestOptions
import coil.request.Disposable
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.ImageResult
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import java.io.IOException

internal class PreviewCoilImageLoader(private val context: Context) : ImageLoader {

    override val defaults: DefaultRequestOptions = DefaultRequestOptions()
    override val components: ComponentRegistry = ComponentRegistry()
    override val diskCache: DiskCache? = null
    override val memoryCache: MemoryCache? = null

    private val disposedDisposable = object : Disposable {
        override val isDisposed: Boolean = true
        override fun dispose() { }
        // The job is cancelled at creation, and awaitCancellation keeps its body from ever
        // completing normally, so anyone awaiting it gets a cancellation instead of a result.
        override val job: Deferred<ImageResult> = GlobalScope.async {
            cancel()
            awaitCancellation()
        }.apply { cancel() }
    }
    /**
     * The request is never started, and nothing here calls its target or listeners.
     */
    override fun enqueue(request: ImageRequest): Disposable  = disposedDisposable


    override suspend fun execute(request: ImageRequest): ImageResult = ErrorResult(drawable = null, request = request, throwable = IOException("In preview mode"))

    /**
     * This builds a new loader from the context rather than copying this one.
     */
    override fun newBuilder(): ImageLoader.Builder = ImageLoader.Builder(context)

    override fun shutdown() { }
}
