/*
 * Fetches unencrypted, whole thumbnails straight from the thumbnail API and wraps the HTTP body as
 * content data. canLoad rejects encrypted or partial keys, and load checks this before building a
 * request from the key's fields.
 */
package com.jallevo.content.images

import com.jallevo.content.ContentData
import com.jallevo.content.ContentKey
import com.jallevo.content.ContentLoader
import com.jallevo.content.ContentLoader.Companion.requireCanLoad
import com.jallevo.content.isPartial
import com.jallevo.content.cache.CachePolicy
import com.jallevo.networking.await
import com.jallevo.networking.throwIfUnsuccessful
import com.jallevo.utils.closeOrAddSupressedTo
import java.io.FileNotFoundException
import javax.inject.Provider

/**
 * A [ContentLoader] implementation that handles [ContentKey] objects of [ThumbnailContentKey] type
 * which are not encrypted by directly calling the thumbnail api.
 *
 */
public class DirectThumbnailContentLoader(
    private val thumbnailApiProvider: Provider<ThumbnailApi>
) : ContentLoader {

    override fun canLoad(key: ContentKey): Boolean {
        return key is ThumbnailContentKey && !key.encrypted && !key.isPartial()
    }

    override suspend fun load(key: ContentKey, policy: CachePolicy): ContentData {
        requireCanLoad(key)
        // A file hash of 0 is sent as null rather than 0.
        val response = thumbnailApiProvider.get().getThumb(
                ThumbnailRequest(
                        fileId = (key as ThumbnailContentKey).fileId,
                        fileHash = key.fileHash.takeUnless { it == 0L },
                        size = key.resolution,
                        format = key.format,
                        cropToSize = key.crop,
                )
        ).await()
        // On success the response stays open; it is closed together with the returned content.
        try {
            // Result code 2009 becomes FileNotFoundException, checked before the general success
            // check would turn it into another error.
            if (response.resultCode() == 2009L) {
                throw FileNotFoundException()
            }
            val body = response.throwIfUnsuccessful().responseData()
            // The data range spans the whole body: a 1024-byte body gives 0 until 1024, that is,
            // bytes 0 to 1023. The trailing lambda closes the body when the content is closed.
            return ContentData.create(
                    key = key,
                    source = body.source(),
                    inputStream = body.byteStream(),
                    size = body.contentLength(),
                    dataRange = 0L.until(body.contentLength())) {
                body.close()
            }
        } catch (e: Throwable) {
            // Any failure, including the not-found case, closes the response before rethrowing.
            // Any error from closing is attached to the original as suppressed.
            response.closeOrAddSupressedTo(e)
            throw e
        }
    }

    override fun toString(): String {
        return DirectThumbnailContentLoader::class.java.simpleName
    }
}
