/*
 * Loads document previews for unencrypted DocumentPreviewKey keys. It asks the preview API for a
 * link and hands the download to ContentLinkContentLoader, using the given HTTP client and an
 * in-memory link cache. The link lambda turns failures into exceptions. Two listed result codes in
 * an unsuccessful response, or an ApiException with code 2211, become FileNotFoundException. A
 * response lacking hosts or a path becomes IOException.
 */
package com.jallevo.content.documents

import com.jallevo.content.ContentLinkContentLoader
import com.jallevo.content.ContentLoader
import com.jallevo.content.inMemoryContentLinkCache
import com.jallevo.content.files.FileLinkResponse
import com.jallevo.networking.api.ApiException
import com.jallevo.networking.await
import com.jallevo.networking.throwApiException
import java.io.FileNotFoundException
import java.io.IOException
import okhttp3.Call
import javax.inject.Provider

class DocumentPreviewContentLoader(
    httpClient: Provider<@JvmSuppressWildcards Call.Factory>,
    fileLinkApiProvider: Provider<DocumentPreviewApi>
) : ContentLoader
by ContentLinkContentLoader(
    httpClient = httpClient,
    cache = inMemoryContentLinkCache(),
    canLoad = { key -> key is DocumentPreviewKey && !key.encrypted },
    contentLinkProvider = { key ->
        require(key is DocumentPreviewKey)
        try {
            // A file hash of 0 is passed as null, while any other hash, e.g. 42, is passed as is.
            val response = fileLinkApiProvider.get()
                .getDocumentPreviewLink(key.fileId, key.fileHash.takeUnless { it == 0L })
                .await() as FileLinkResponse
            if (!response.isSuccessful) {
                // These result codes are reported as a missing file
                when (response.resultCode().toInt()) {
                    2009,
                    2211 -> throw FileNotFoundException(response.message())
                }
                response.throwApiException()
            }
            // These checks run only after a successful result, so a link with no host or path
            // never reaches the loader.
            if (response.hosts.isEmpty()) {
                throw IOException("API did not return hosts")
            }
            if (response.path.isEmpty()) {
                throw IOException("API did not return a path")
            }
            return@ContentLinkContentLoader response
        } catch (e: ApiException) {
            // An ApiException raised inside the try with error code 2211 is mapped to a missing
            // file like the response code above, but without a message; other codes propagate
            // unchanged.
            if (e.errorCode == 2211) {
                throw FileNotFoundException()
            } else {
                throw e
            }
        }
    }
) {
    // Gives just the simple class name, "DocumentPreviewContentLoader", instead of describing the
    // delegate.
    override fun toString(): String = DocumentPreviewContentLoader::class.java.simpleName
}
