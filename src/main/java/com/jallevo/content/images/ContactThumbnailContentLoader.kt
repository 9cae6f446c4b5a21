/*
 * Loads contact avatar thumbnails by first resolving a user's avatar link through the avatar API
 * and then fetching that link over HTTP. Both steps are handed to a ContentLinkContentLoader built
 * once per instance with its own in-memory link cache. canLoad and load only forward to it.
 */
package com.jallevo.content.images

import com.jallevo.content.ContentData
import com.jallevo.content.ContentKey
import com.jallevo.content.ContentLinkContentLoader
import com.jallevo.content.ContentLoader
import com.jallevo.content.cache.CachePolicy
import com.jallevo.content.inMemoryContentLinkCache
import com.jallevo.graph.UserScope
import com.jallevo.networking.await
import com.jallevo.networking.throwIfUnsuccessful
import java.io.IOException
import okhttp3.Call
import javax.inject.Provider

/**
 * A [ContentLoader] implementation that handles [ContactThumbnailContentKey].
 */
@UserScope
public class ContactThumbnailContentLoader(
    contactAvatarApi: ContactAvatarApi,
    httpClient: Provider<Call.Factory>,
) : ContentLoader {

    /**
     * The link provider asks for a single user's links, finds that user's position in the returned
     * userIds, and takes the link at the same position. If the id is missing, indexOf gives -1,
     * getOrNull gives null, and an IOException is thrown.
     */
    private val delegate: ContentLoader = ContentLinkContentLoader(
            cache = inMemoryContentLinkCache(),
            httpClient = httpClient,
            canLoad = { key -> key is ContactThumbnailContentKey },
            contentLinkProvider = { key ->
                require(key is ContactThumbnailContentKey)
                val response = contactAvatarApi.getAvatarLinks(
                        AvatarRequest(
                                userIds = listOf(key.userId),
                                thumbSize = key.resolution
                        )
                ).await().throwIfUnsuccessful()
                val userIdIndex = response.userIds.indexOf(key.userId)
                return@ContentLinkContentLoader response.avatarLinks.getOrNull(userIdIndex) ?: throw IOException("No avatar link for userId=${key.userId}")
            }
    )

    override fun canLoad(key: ContentKey): Boolean {
        return delegate.canLoad(key)
    }

    override suspend fun load(key: ContentKey, policy: CachePolicy): ContentData {
        return delegate.load(key, policy)
    }
}
