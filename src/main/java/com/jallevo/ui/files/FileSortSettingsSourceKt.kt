/*
 * Turns one section's sort options from a FileSortSettingsSource into Compose state, mapping each
 * settings emission through the lookup that falls back to global.
 */
@file:JvmName("FileSortSettingsSourceKt")

package com.jallevo.ui.files

import androidx.compose.runtime.State
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.jallevo.dataset.SortOptions
import com.jallevo.dataset.cloudentry.FileSortOptionsCompanion
import com.jallevo.dataset.cloudentry.FilesOrderBy
import kotlinx.coroutines.flow.map

@Composable
internal fun FileSortSettingsSource.collectAsState(
    sectionId: String? = null,
    default: SortOptions<FilesOrderBy> = FileSortOptionsCompanion.DEFAULT
): State<SortOptions<FilesOrderBy>> {
    // Keyed on source and section, so recomposition reuses the mapped flow instead of restarting
    // collection.
    val settings = remember(this, sectionId){ current.map { it.get(sectionId) } }
    // The default is shown until the first emission.
    return settings.collectAsState(default)
}
