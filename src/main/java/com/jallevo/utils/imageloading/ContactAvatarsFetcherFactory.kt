/*
 * Loads contact avatar images for Coil from content URIs. The factory returns a fetcher only for
 * URIs matching contacts/avatars/<number>. That fetcher asks the avatar API for one link for that
 * user id. It downloads the link through the OkHttp call factory, sending the link's download tag
 * as a cookie. The body is returned as a JPEG source, using the root cache directory.
 */
package com.jallevo.utils.imageloading

import android.content.UriMatcher
import android.net.Uri
import coil.network.HttpException
import com.jallevo.content.PCloudContentContract
import com.jallevo.content.Resolution
import com.jallevo.content.cache.RootCacheDirectory
import com.jallevo.networking.await
import com.jallevo.networking.throwIfUnsuccessful
import java.io.File
import coil.decode.ImageSources
import javax.inject.Provider
import coil.decode.DataSource
import coil.fetch.FetchResult
import okhttp3.Call
import coil.request.Options
import coil.fetch.Fetcher
import okhttp3.Request
import kotlin.collections.CollectionsKt
import coil.ImageLoader
import coil.fetch.SourceResult

class ContactAvatarsFetcherFactory(
    private val contactAvatarApiProvider: Provider<ContactAvatarApi>,
    private val okHttpClientProvider: Provider<Call.Factory>,
    @RootCacheDirectory private val cacheDirectory: File
) : Fetcher.Factory<Uri> {

    override fun create(data: Uri, options: Options, imageLoader: ImageLoader): Fetcher? {
        // Returning null lets Coil try other fetcher factories for URIs that are not contact
        // avatars.
        if (uriMatcher.match(data) == UriMatcher.NO_MATCH) return null
        return object : Fetcher {
            override suspend fun fetch(): FetchResult {
                val size = options.size

                // Fall back to 32px for dimensions that are not given in pixels
                val width = if (size.width is coil.size.Dimension.Pixels) (size.width as coil.size.Dimension.Pixels).px else 32
                val height = if (size.height is coil.size.Dimension.Pixels) (size.height as coil.size.Dimension.Pixels).px else 32
                // For example, a 100x60 pixel request gives Resolution(100, 60), while an
                // undefined width gives 32.
                val resolution = Resolution(width, height)

                // The matched pattern ends in a numeric segment, so the last path segment is the
                // user id.
                val userId = data.lastPathSegment!!.toLong()

                val call = contactAvatarApiProvider.get().getAvatarLinks(
                    AvatarRequest(
                        userIds = setOf(userId),
                        thumbSize = resolution.normalize()
                    )
                )
                val response = call.await().throwIfUnsuccessful()
                // Only one user id was requested, so the first link is used; an empty list makes
                // first() throw.
                val link = response.avatarLinks.first()

                val httpRequest = Request.Builder()
                    .url(link.bestUrl)
                    .addHeader("Cookie", "dwltag=${link.downloadTag}")
                    .get()
                    .build()
                val okCall = okHttpClientProvider.get().newCall(httpRequest)
                val okResponse = okCall.await()
                if (!okResponse.isSuccessful) {
                    // Closing before throwing releases the unread response body.
                    okResponse.close()
                    throw HttpException(okResponse)
                }
                // A non-null cacheResponse means OkHttp answered from its cache.
                val dataSource = if (okResponse.cacheResponse == null) DataSource.NETWORK else DataSource.DISK
                val body = okResponse.body!!

                return SourceResult(
                    ImageSources.create(body.source(), cacheDirectory),
                    "image/jpeg",
                    dataSource
                )
            }
        }
    }

    companion object {
        private const val TYPE_CONTACT_AVATAR = 1

        private val uriMatcher = UriMatcher(UriMatcher.NO_MATCH).apply {
            addURI(PCloudContentContract.getAuthority(), "contacts/avatars/#", TYPE_CONTACT_AVATAR)
        }
    }
}
