package com.jallevo.source

import androidx.media3.common.MediaItem
import com.jallevo.features.PropertyProvider.Companion.get
import com.jallevo.features.RuntimeProperties

/**
 * A [MediaContentSourceLoader] that removes sources that are not listed in the [AllowedMediaContentSources] property.
 */
class FilteringMediaContentSourceLoader(
    private val delegate: MediaContentSourceLoader,
) : MediaContentSourceLoader {

    /**
     * The property is read once, on first use. Later changes to it do not affect this instance.
     */
    private val allowedMediaContentSources by lazy {
        RuntimeProperties[AllowedMediaContentSources]
    }

    /**
     * Loads and filters the sources.
     */
    override suspend fun invoke(mediaItem: MediaItem): List<MediaContentSource> {
        val sources = delegate(mediaItem)
        // Matches on the exact runtime class and keeps the delegate's order.
        return sources.filter { allowedMediaContentSources.contains(it::class) }
    }
}
