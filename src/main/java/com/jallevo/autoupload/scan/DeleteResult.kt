package com.jallevo.autoupload.scan

/**
 * Totals of a deletion: the space freed and the number of files deleted.
 */
data class DeleteResult(
    val totalFreedSpace: Long,
    val deletedFileCount: Int,
)
