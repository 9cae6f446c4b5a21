/*
 * Filters file collections by matching a single FileCollection.Type value.
 */
package com.jallevo.dataset.cloudentry

import com.jallevo.file.FileCollection

public data class WithCollectionType(
    val type: FileCollection.Type
) : FileCollectionFilter()
