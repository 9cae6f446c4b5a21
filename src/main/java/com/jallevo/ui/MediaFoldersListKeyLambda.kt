/*
 * Turns a per-folder key function into the index-based key function a lazy list needs, by reading
 * the folder at that index.
 */
package com.jallevo.ui

import com.jallevo.autoupload.media.MediaFolder

internal class MediaFoldersListKeyLambda(
    private val key: (MediaFolder) -> Any,
    private val items: List<MediaFolder>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key.invoke(item)
    }
}
