@file:JvmName("DownloadLinks")

package com.jallevo.links.model

import com.jallevo.file.Metadata

/**
 * A link of the older [Link] model as the current [SharedLink], for the current screens the
 * older links screens open (charts, viewers): counters of a [DownloadLink] are kept, other links
 * count 0; the link has no options.
 */
fun asSharedLink(link: Link): SharedLink {
    val metadata = link.metadata() as Metadata
    val downloadLink = link as? DownloadLink
    return DefaultSharedLink(
        id = link.id(),
        type = if (metadata.isFolder) SharedLink.Type.FOLDER else SharedLink.Type.FILE,
        code = link.code(),
        link = link.link(),
        created = link.created(),
        modified = link.modified(),
        metadata = metadata,
        downloads = downloadLink?.downloads() ?: 0L,
        traffic = downloadLink?.traffic() ?: 0L,
        views = downloadLink?.views() ?: 0L,
        options = emptySet()
    )
}
