/*
 * Describes a path as parallel lists of names, folder ids and file ids; init requires equal sizes
 * and a non-null first folder id.
 */
package com.jallevo.file

public data class PathData(
    val names: List<String>,
    val folderIds: List<Long?>,
    val fileIds: List<Long?>,
) {
    init {
        require(folderIds.isNotEmpty())
        requireNotNull(folderIds.first())
        require(names.size == folderIds.size && names.size == fileIds.size)
    }

    companion object
}
