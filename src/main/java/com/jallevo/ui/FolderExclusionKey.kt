/*
 * Resolves an index to the key of the parent-folder exclusion stored at that position.
 */
package com.jallevo.ui

import com.jallevo.files.memories.ParentFolderExclusion

internal class FolderExclusionKey(
    private val key: (item: ParentFolderExclusion) -> Any,
    private val items: List<ParentFolderExclusion>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any = key(items[index])
}
