/*
 * A Coil fetcher for content Uris whose content type resolveContentType recognises. Its Factory
 * returns null for any other Uri, so Coil can offer it to other fetchers. A fetch first queries
 * the MIME type on the IO dispatcher. Document previews open no stream and return an empty buffer
 * whose ContentMetadata carries a Uri. All other types open an input stream through the content
 * resolver and hand it on as a buffered okio source, reported as disk or network by the stream's
 * class.
 */
package com.jallevo.images

import android.net.Uri
import coil.ImageLoader
import coil.decode.ContentMetadata
import coil.decode.DataSource
import coil.decode.ImageSource
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.request.Options
import com.jallevo.content.PCloudContentContract
import com.jallevo.content.PCloudContentContract.ContentType
import com.jallevo.content.cache.RootCacheDirectory
import com.jallevo.content.documents.DocumentPreviewKey
import com.jallevo.content.resolveContentType
import com.jallevo.utils.closeOrAddSupressedTo
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okio.Buffer
import okio.buffer
import okio.source

class PCloudContentUriFetcher(
        private val data: Uri,
        private val contentType: ContentType,
        private val options: Options,
        private val cacheDirectory: File
) : Fetcher {

    override suspend fun fetch(): FetchResult {
        val mimeType = withContext(Dispatchers.IO) {
            options.context.contentResolver.getType(data)
        }


        // Document-preview results are always reported as NETWORK, and their bytes come from no
        // stream here; only the Uri in the metadata identifies the content.
        if (contentType == ContentType.DocumentPreview) {

            val fileSource = if (!PCloudContentContract.isSeekRequired(data)) {
                // The cast throws if the extracted key is not a DocumentPreviewKey.
                val contentKey = PCloudContentContract.extractContentKey(data) as DocumentPreviewKey
                val cachePolicy = PCloudContentContract.getCachePolicy(data)
                // When no seek is required, the Uri is rebuilt from the key's file id and hash
                // with the same cache policy and the flag set to true; otherwise the incoming Uri
                // is kept.
                val densityUri = PCloudContentContract.buildDocumentPreviewUri(contentKey.fileId,
                        contentKey.fileHash, cachePolicy, true)
                ImageSource(Buffer(), cacheDirectory, ContentMetadata(densityUri))
            } else {
                ImageSource(Buffer(), cacheDirectory, ContentMetadata(data))
            }

            return SourceResult(fileSource, mimeType, DataSource.NETWORK)
        }

        val cr = options.context.contentResolver
        val inputStream = cr.loadInputStream(data)
        // Only FileInputStream counts as DISK; every other stream class is labelled NETWORK.
        val dataSource = if (inputStream is FileInputStream) DataSource.DISK else DataSource.NETWORK
        // If wrapping the stream fails, it is closed, any close failure is attached as suppressed
        // to the original error, and the original error is rethrown, so the stream is not left
        // open.
        val bufferedSource = try {
            inputStream.source().buffer()
        } catch (e: Throwable) {
            inputStream.closeOrAddSupressedTo(e)
            throw e
        }
        val fileSource = ImageSource(bufferedSource, cacheDirectory, ContentMetadata(data))

        // Closes the source if the coroutine is cancelled before the result is delivered.
        return suspendCancellableCoroutine { continuation ->
            val result = SourceResult(fileSource, mimeType, dataSource)
            // The cancellation handler runs only when the resumed result cannot be delivered; once
            // the result is delivered, the receiver owns the source and must close it.
            continuation.resume(result) {
                result.source.close()
            }
        }
    }

    class Factory(@RootCacheDirectory private val cacheDirectory: File) : Fetcher.Factory<Uri> {

        override fun create(data: Uri, options: Options, imageLoader: ImageLoader): Fetcher? {
            // Returning null here declines the Uri, so Coil moves on to other fetchers.
            val contentType = resolveContentType(data) ?: return null
            return PCloudContentUriFetcher(data, contentType, options, cacheDirectory)
        }

    }
}
