/*
 * Turns a set of entry ids into the matching DetailedCloudEntry objects and publishes them through
 * a read-only StateFlow. loadFolders is the only writer. An empty set clears the list at once on
 * the calling thread; any other set is looked up on the IO dispatcher with a rule that filters by
 * id. Each call cancels the previous lookup, so the list follows the last call.
 */
package com.jallevo.ui.files.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.dataset.DataSetLoader
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.WithId
import com.jallevo.file.DetailedCloudEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class InFolderFiltersViewModel(
    private val cloudEntryLoader: DataSetLoader<List<DetailedCloudEntry>, FileDataSetRule>
) : ViewModel() {

    private val _selectedFolders: MutableStateFlow<List<DetailedCloudEntry>> =
        MutableStateFlow(emptyList())
    val selectedFolders = _selectedFolders.asStateFlow()

    private var loadJob: Job? = null

    fun loadFolders(ids: Set<String>) {
        // Cancel before the empty check, so that an older load cannot overwrite the cleared list
        // later.
        loadJob?.cancel()
        if (ids.isEmpty()) {
            _selectedFolders.value = emptyList()
            return
        }

        // Earlier loads are cancelled, so only the latest call writes its result.
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            val rule = FileDataSetRule.create()
                .apply { addFilter(WithId(ids)) }
                .build()

            val folders = cloudEntryLoader.defer(rule).load()!!
            // The load may finish after cancellation; this throws if the job was cancelled
            // meanwhile, so the result is dropped.
            ensureActive()
            _selectedFolders.value = folders
        }
    }
}
