/*
 * Loads partial, unencrypted thumbnail keys by handing every ContentLoader call to a
 * ContentLinkContentLoader that has an in-memory link cache. To get a key's link, it builds a
 * ThumbnailRequest from the key's file id, hash, resolution, format and crop. It then calls the
 * thumbnail API, obtained from the provider on each lookup, and awaits the call.
 */
package com.jallevo.content.images

import com.jallevo.content.ContentLinkContentLoader
import com.jallevo.content.ContentLoader
import com.jallevo.content.inMemoryContentLinkCache
import com.jallevo.content.isPartial
import com.jallevo.networking.await
import okhttp3.Call
import javax.inject.Provider

internal class PartialThumbnailContentLoader(
        httpClient: Provider<Call.Factory>,
        thumbApiProvider: Provider<ThumbnailApi>,
) : ContentLoader by ContentLinkContentLoader(
        httpClient = httpClient,
        cache = inMemoryContentLinkCache(),
        canLoad = { it is ThumbnailContentKey && !it.encrypted && it.isPartial() },
        contentLinkProvider = {
            val api = thumbApiProvider.get()
            it as ThumbnailContentKey
            // A zero hash is sent as no hash at all.
            val request = ThumbnailRequest(it.fileId, if(it.fileHash == 0L) null else it.fileHash, it.resolution, it.format, it.crop)
            val call = api.getThumbnailLink(request)
            call.await()
        }
) {
    // Gives only the simple class name, not details of the delegate.
    override fun toString(): String {
        return PartialThumbnailContentLoader::class.java.simpleName
    }
}
