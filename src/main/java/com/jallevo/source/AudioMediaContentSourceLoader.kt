/*
 * Builds the ordered candidate list for an audio item: the local and remote file URIs first, then
 * whatever transcoded links the media stream API offers. The API sits behind a dagger Lazy, so it
 * is only created when first needed.
 */
package com.jallevo.source

import androidx.media3.common.MediaItem
import com.jallevo.file.getAsFileId
import com.jallevo.networking.await
import com.jallevo.networking.throwIfUnsuccessful
import com.jallevo.source.AudioMediaContentSourceLoaderKt.AudioMediaContentSourceComparator
import dagger.Lazy

class AudioMediaContentSourceLoader(
    private val mediaStreamApi: Lazy<MediaStreamApi>,
) : MediaContentSourceLoader {

    override suspend fun invoke(mediaItem: MediaItem): List<MediaContentSource> {
        // An exception thrown anywhere in this block, such as from the request or an unsuccessful
        // response, leaves only the two URI fallbacks.
        val contentLinkSources = runCatching {
            mediaStreamApi.get().getMediaTranscodeLink(
                fileId = mediaItem.mediaId.getAsFileId(),
                mediaType = MediaStreamApi.MediaType.Audio
            ).await()
                .throwIfUnsuccessful()
                .variants.asSequence()
                .filter(MediaContentSource.ContentLink::canBeLoaded)
                .sortedWith(AudioMediaContentSourceComparator)
                .toList()
        }.getOrElse { emptyList() }

        val contentKey = getContentKey(mediaItem)
        return buildList {
            // Always fallback to the local file.
            add(MediaContentSource.ContentUri.Local(contentKey))
            // Always fallback to the remote file.
            add(MediaContentSource.ContentUri.Remote(contentKey))
            // For example, a response of Invalid, HLS and MP4 gives Local, Remote, then HLS and
            // MP4 in comparator order.
            addAll(contentLinkSources)
        }
    }
}
