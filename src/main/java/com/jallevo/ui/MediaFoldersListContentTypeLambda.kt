/*
 * Adapts a per-folder content-type function to the index-based form a lazy list asks for, by
 * looking up the folder at that index.
 */
package com.jallevo.ui

import com.jallevo.autoupload.media.MediaFolder

internal class MediaFoldersListContentTypeLambda(
    private val contentType: (MediaFolder) -> Any,
    private val items: List<MediaFolder>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return contentType.invoke(item)
    }
}
