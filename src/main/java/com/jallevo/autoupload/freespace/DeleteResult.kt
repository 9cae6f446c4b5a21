/*
 * Pairs the total freed space with the count of deleted files.
 */
package com.jallevo.autoupload.freespace

data class DeleteResult(val totalFreedSpace: Long, val deletedfileCount: Int)
