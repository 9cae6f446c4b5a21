/*
 * A FileTreeFilter variant holding a collection id and a newestFirst flag that defaults to false.
 */
package com.jallevo.dataset.cloudentry

data class InFileCollection(val collectionId: Long, val newestFirst: Boolean = false) : FileTreeFilter()
