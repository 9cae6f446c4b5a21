/*
 * Loads unencrypted original files by wrapping a ContentLinkContentLoader. For each key it fetches
 * a download link from the file link API, with links cached in memory. It fails early on error
 * results or unusable links. The delegate downloads through the HTTP client, and the key attached
 * to the result carries the file hash reported by the link response.
 */
package com.jallevo.content.files

import com.jallevo.content.ContentData
import com.jallevo.content.ContentKey
import com.jallevo.content.ContentLinkContentLoader
import com.jallevo.content.ContentLoader
import com.jallevo.content.FileContentKey
import com.jallevo.content.cache.CachePolicy
import com.jallevo.content.inMemoryContentLinkCache
import com.jallevo.networking.await
import com.jallevo.networking.throwApiException
import java.io.FileNotFoundException
import java.io.IOException
import okhttp3.Call
import javax.inject.Provider

internal class PlainFileContentLoader(
    httpClient: Provider<Call.Factory>,
    fileLinkApiProvider: Provider<FileLinkApi>
) : ContentLoader {

    private val delegate = ContentLinkContentLoader(
        httpClient = httpClient,
        cache = inMemoryContentLinkCache(),
        canLoad = { key ->
            key is OriginalContentKey && !key.encrypted
        },
        finalKeyTransformer = { key, link ->
            val newHash = (link as FileLinkResponse).fileHash
            val originalKey = key as FileContentKey
            val newKey = if (originalKey.fileHash == newHash) {
                originalKey
            } else {
                null
            }
            newKey ?: originalKey.mutate(fileHash = newHash)
        },
        contentLinkProvider = { require(it is OriginalContentKey)
            fileLinkApiProvider.get().getFileLink(
                it.fileId,
                it.fileHash.takeIf { hash -> hash != 0L },
                true
            ).await().apply {
                // Failed results become exceptions here, so the delegate never receives an
                // unsuccessful response as a link.
                if (!isSuccessful) {
                    // Result code 2009 means the file does not exist.
                    if (resultCode() == 2009L) {
                        throw FileNotFoundException()
                    } else {
                        throwApiException()
                    }
                }
                // A link without hosts or without a path gives nothing to download from, so it is
                // reported as an IOException.
                if (hosts.isEmpty()) {
                    throw IOException("API did not return hosts")
                }
                if (path.isEmpty()) {
                    throw IOException("API did not return a path")
                }
            }
        }
    )

    /**
     * Both members pass straight to the delegate, so acceptance and loading follow its canLoad
     * lambda above.
     */
    override fun canLoad(key: ContentKey): Boolean {
        return delegate.canLoad(key)
    }

    override suspend fun load(key: ContentKey, policy: CachePolicy): ContentData {
        return delegate.load(key, policy)
    }

    override fun toString(): String = PlainFileContentLoader::class.java.simpleName
}
