/*
 * Lets Picasso load images from two kinds of URI under the PCloudContentContract authority:
 * content thumbnails and contact avatars. canHandleRequest and load share one UriMatcher, and load
 * dispatches on the matched index. Thumbnails come from the ContentLoader through a JPEG key sized
 * to the request. Avatars take two steps: an API call turns the user id in the URI into a download
 * link, then OkHttp fetches the image and sends that link's download tag as a cookie. Both paths
 * require a positive target width and height.
 */
package com.squareup.picasso

import android.content.UriMatcher

import com.jallevo.content.ContentLoader
import com.jallevo.content.PCloudContentContract
import com.jallevo.content.Resolution
import com.jallevo.content.ThumbnailContentKey
import com.jallevo.content.ThumbnailFormat
import com.jallevo.networking.apiException
import com.jallevo.utils.IOUtils

import java.io.FileInputStream
import java.io.IOException

import javax.inject.Inject
import javax.inject.Provider

import okhttp3.OkHttpClient

import okio.source

class PCloudContentRequestHandler @Inject
constructor(private val contentLoader: Provider<ContentLoader>,
            private val contactAvatarApiProvider: Provider<ContactAvatarApi>,
            private val okHttpClientProvider: Provider<OkHttpClient>) : RequestHandler() {

    private val uriMatcher: UriMatcher

    init {
        uriMatcher = UriMatcher(UriMatcher.NO_MATCH)
        // Each pattern's * matches one path segment, so content/abc matches index 1 while
        // content/a/b matches nothing.
        uriMatcher.addURI(PCloudContentContract.getAuthority(), "content/*", URI_MATCHER_INDEX_CONTENT)
        uriMatcher.addURI(PCloudContentContract.getAuthority(), "contacts/avatars/*", URI_MATCHER_INDEX_AVATARS)
    }

    override fun canHandleRequest(data: Request): Boolean {
        // UriMatcher.NO_MATCH is -1, so a request is handled if it matches either registered
        // pattern.
        return uriMatcher.match(data.uri) != -1
    }

    @Throws(IOException::class)
    override fun load(request: Request, networkPolicy: Int): Result {
        when (uriMatcher.match(request.uri)) {
            URI_MATCHER_INDEX_CONTENT -> return loadThumbnail(request)
            URI_MATCHER_INDEX_AVATARS -> return loadContactAvatar(request)
            else -> throw IllegalStateException()
        }
    }

    @Throws(IOException::class)
    private fun loadContactAvatar(request: Request): Result {
        if (request.targetWidth <= 0 || request.targetHeight <= 0) {
            throw IOException("Cannot load, missing request size.")
        }
        val size = Resolution(request.targetWidth, request.targetHeight)
        val avatarLink = request.uri.lastPathSegment
        // The last segment must be a decimal user id: contacts/avatars/42 asks for user 42, while
        // a non-numeric segment makes parseLong throw NumberFormatException.
        val userId = java.lang.Long.parseLong(avatarLink!!)
        val avatarRequest = AvatarRequest(setOf(userId), size.normalize())
        val response = contactAvatarApiProvider.get().getAvatarLinks(avatarRequest)
        if (!response.isSuccessful()) {
            throw IOException(apiException(response))
        }
        val avatarLinks = response.avatarLinks
        // single throws unless the reply holds exactly one link.
        val link = avatarLinks.single()
        val httpRequest = okhttp3.Request.Builder()
                .url(link.getBestUrl())
                .addHeader("Cookie", "dwltag=" + link.getDownloadTag())
                .get()
                .build()

        val okHttpResponse = okHttpClientProvider.get().newCall(httpRequest).execute()
        if (!okHttpResponse.isSuccessful) {
            okHttpResponse.close()
            throw IOException("HTTP=" + okHttpResponse.code)
        }
        // OkHttp sets cacheResponse when its cache took part in the reply, and that case is
        // reported as DISK.
        val loadedFrom = if (okHttpResponse.cacheResponse == null) Picasso.LoadedFrom.NETWORK else Picasso.LoadedFrom.DISK

        val body = okHttpResponse.body
        // The body stream is left open and handed to Picasso inside the Result.
        return Result(body!!.source(), loadedFrom)
    }

    @Throws(IOException::class)
    private fun loadThumbnail(request: Request): Result {
        val contentRequest = PCloudContentContract.extractContentRequest(request.uri)

        if (request.targetWidth <= 0 || request.targetHeight <= 0) {
            throw IOException("Cannot load, missing request size.")
        }
        val key = ThumbnailContentKey.create(contentRequest)
                .width(request.targetWidth)
                .height(request.targetHeight)
                .crop(request.centerCrop)
                .format(ThumbnailFormat.JPEG)
                .build()

        val loader = contentLoader.get()
        val contentData = loader.load(key)

        var loadedFrom = Picasso.LoadedFrom.DISK
        // Only a file-backed stream counts as coming from disk; any other stream type is reported
        // as network.
        if (contentData.inputStream() !is FileInputStream) {
            loadedFrom = Picasso.LoadedFrom.NETWORK
        }

        val markable = MarkableInputStream(contentData.inputStream())

        // If getOrientation throws, the value stays -1, so the finally block closes both streams
        // before the exception leaves. Once a different orientation is read, the streams stay open
        // for the returned Result.
        var exifOrientation = -1
        try {
            exifOrientation = ExifStreamReader.getOrientation(markable)
            return Result(null, markable.source(), loadedFrom, exifOrientation)
        } finally {
            // Release the content when the orientation could not be read.
            if (exifOrientation == -1) {
                IOUtils.closeQuietly(contentData)
                IOUtils.closeQuietly(markable)
            }
        }
    }

    companion object {

        private val URI_MATCHER_INDEX_CONTENT = 1
        private val URI_MATCHER_INDEX_AVATARS = 2
    }

}
