/*
 * Holds four Long counts about files and their duplicates.
 */
package com.jallevo.file

data class DuplicatesCountData(
    val totalFilesCount: Long,
    val duplicateFilesCount: Long,
    val filesWithDuplicatesCount: Long,
    val maxDuplicatesForSingleFile: Long
)
