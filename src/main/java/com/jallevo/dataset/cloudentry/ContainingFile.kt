package com.jallevo.dataset.cloudentry

/**
 * Keeps the file collections that hold the file with the given id.
 */
public data class ContainingFile(
    val fileId: Long
) : FileCollectionFilter(null)
