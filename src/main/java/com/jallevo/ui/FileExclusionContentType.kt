/*
 * Looks up the file exclusion at an index and returns its content type from the given function.
 */
package com.jallevo.ui

import com.jallevo.files.memories.FileExclusion

internal class FileExclusionContentType(
    private val contentType: (item: FileExclusion) -> Any?,
    private val items: List<FileExclusion>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = contentType(items[index])
}
