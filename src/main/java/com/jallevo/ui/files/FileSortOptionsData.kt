/*
 * Holds sort options in serializable form, with the ordering kept as integer values plus a
 * descending flag, and converts to and from SortOptions of FilesOrderBy.
 */
package com.jallevo.ui.files

import com.jallevo.dataset.SortOptions
import com.jallevo.dataset.cloudentry.FilesOrderBy
import kotlinx.serialization.Serializable

@Serializable
@PublishedApi
internal data class FileSortOptionsData(
    val ordering: List<Int>,
    val descending: Boolean,
){
    fun toFileSortOptions(): SortOptions<FilesOrderBy> {
        // Collecting into a LinkedHashSet keeps the stored order but drops repeated entries, so
        // ordering [2, 1, 2] maps to two keys in the order 2, 1.
        return SortOptions.Builder(
            ordering.map{ FilesOrderBy.fromValue(it) }.toCollection(LinkedHashSet()),
            descending
        ).build()
    }

    companion object {
        fun from(options: SortOptions<FilesOrderBy>): FileSortOptionsData {
            return FileSortOptionsData(
                ordering = options.ordering.map{ it.value },
                descending = options.descending
            )
        }
    }
}
