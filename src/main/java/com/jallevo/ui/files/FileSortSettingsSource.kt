/*
 * Abstracts a sort settings store that takes whole replacements or single-section writes and
 * exposes current settings as a flow.
 */
package com.jallevo.ui.files

import com.jallevo.dataset.SortOptions
import com.jallevo.dataset.cloudentry.FilesOrderBy
import kotlinx.coroutines.flow.Flow

internal interface FileSortSettingsSource {

    fun update(settings: FileSortSettings)

    fun set(sectionId: String? = null, options: SortOptions<FilesOrderBy>)

    val current: Flow<FileSortSettings>
}
