/*
 * Produces the ordered candidates for a video item. The local URI comes first, then loadable
 * transcoded links in comparator order, then the remote URI. A failed link request only drops the
 * links, so the result always has at least two entries.
 */
package com.jallevo.source

import androidx.media3.common.MediaItem
import com.jallevo.file.CloudEntryUtils
import com.jallevo.networking.await
import com.jallevo.networking.throwIfUnsuccessful
import com.jallevo.source.VideoMediaContentSourceLoaderKt.VideoMediaContentSourceComparator
import javax.inject.Provider

class VideoMediaContentSourceLoader(
    private val mediaStreamApi: Provider<MediaStreamApi>,
) : MediaContentSourceLoader {

    override suspend operator fun invoke(mediaItem: MediaItem): List<MediaContentSource> {
        // Any exception from the request, the success check or the filtering leaves only the two
        // URI entries.
        val contentLinkSources = runCatching {
            mediaStreamApi.get().getMediaTranscodeLink(
                fileId = CloudEntryUtils.getAsFileId(mediaItem.mediaId),
                mediaType = MediaStreamApi.MediaType.Video
            ).await()
                .throwIfUnsuccessful()
                .variants
                .asSequence()
                .filter(MediaContentSource.ContentLink::canBeLoaded)
                .sortedWith(VideoMediaContentSourceComparator)
                .toList()
        }.getOrElse {
            emptyList()
        }

        // Local and remote entries share one key. Example: with two loadable variants the result
        // has four entries, Local, the two sorted links, and Remote.
        val contentKey = getContentKey(mediaItem)
        return buildList {
            add(MediaContentSource.ContentUri.Local(contentKey))
            addAll(contentLinkSources)
            add(MediaContentSource.ContentUri.Remote(contentKey))
        }
    }
}
