/*
 * Returns the key function's result for the file exclusion at the given index.
 */
package com.jallevo.ui

import com.jallevo.files.memories.FileExclusion

internal class FileExclusionKey(
    private val key: (item: FileExclusion) -> Any,
    private val items: List<FileExclusion>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any = key(items[index])
}
