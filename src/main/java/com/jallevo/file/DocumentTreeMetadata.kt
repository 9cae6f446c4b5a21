/*
 * Holds the item count and total size of a document tree.
 */
package com.jallevo.file

data class DocumentTreeMetadata(val itemCount: Long, val totalSize: Long)
