/*
 * Stores one global sort setting plus per-section overrides keyed by section id, in serializable
 * form. Reads fall back to the global entry when a section has none. Writes never mutate; they
 * return a new copy, or the same instance when the stored data would not change.
 */
package com.jallevo.ui.files

import com.jallevo.dataset.SortOptions
import com.jallevo.dataset.cloudentry.FileSortOptionsCompanion
import com.jallevo.dataset.cloudentry.FilesOrderBy
import kotlinx.serialization.Serializable

@Serializable
@PublishedApi
internal data class FileSortSettings(
    private val global: FileSortOptionsData,
    private val values: Map<String, FileSortOptionsData>
) {

    // Falls back to the global options when there is no entry for the section.
    fun get(sectionId: String? = null): SortOptions<FilesOrderBy> {
        // Keys are non-null, so a null section id never matches and always yields the global
        // options.
        return values.getOrDefault(sectionId, global).toFileSortOptions()
    }

    fun set(sectionId: String? = null, options: SortOptions<FilesOrderBy>): FileSortSettings {
        val data = FileSortOptionsData.from(options)
        return if (sectionId == null) {
            // Equality is checked on the data class, so setting identical options returns this
            // unchanged.
            if (global != data) {
                FileSortSettings(data, values)
            } else {
                this
            }
        } else {
            if (values[sectionId] != data) {
                // Adds or replaces the section entry; a section whose options equal the global
                // ones still gets its own entry.
                FileSortSettings(global, values + (sectionId to data))
            } else {
                this
            }
        }
    }

    companion object {
        /**
         * Starts from the library default as global with no section overrides.
         */
        val Default = FileSortSettings(
            global = FileSortOptionsData.from(FileSortOptionsCompanion.DEFAULT),
            values = emptyMap()
        )
    }
}
