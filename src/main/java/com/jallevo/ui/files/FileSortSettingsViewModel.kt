/*
 * Persists file sort settings in a DataStore: current streams the stored value, set changes one
 * key's options and update replaces the whole value. Each write launches in viewModelScope, so it
 * is cancelled with the ViewModel.
 */
package com.jallevo.ui.files

import androidx.datastore.core.DataStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.dataset.SortOptions
import com.jallevo.dataset.cloudentry.FilesOrderBy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal class FileSortSettingsViewModel(
    private val fileSortSettingsStore: DataStore<FileSortSettings>
) : ViewModel(), FileSortSettingsSource {

    override val current: Flow<FileSortSettings> = fileSortSettingsStore.data

    override fun set(key: String?, options: SortOptions<FilesOrderBy>) {
        viewModelScope.launch {
            // updateData applies transforms one at a time to the latest stored value.
            fileSortSettingsStore.updateData {
                it.set(key, options)
            }
        }

    }

    override fun update(settings: FileSortSettings) {
        viewModelScope.launch {
            fileSortSettingsStore.updateData { settings }
        }
    }
}
