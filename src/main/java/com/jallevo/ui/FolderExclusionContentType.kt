/*
 * Returns the content type of the parent-folder exclusion at an index, using the supplied per-item
 * function.
 */
package com.jallevo.ui

import com.jallevo.files.memories.ParentFolderExclusion

internal class FolderExclusionContentType(
    private val contentType: (item: ParentFolderExclusion) -> Any?,
    private val items: List<ParentFolderExclusion>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = contentType(items[index])
}
