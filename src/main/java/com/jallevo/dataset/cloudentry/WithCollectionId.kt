package com.jallevo.dataset.cloudentry

/**
 * Keeps the file collection with the given id.
 */
public data class WithCollectionId(
    val collectionId: Long
) : FileCollectionFilter(null)
