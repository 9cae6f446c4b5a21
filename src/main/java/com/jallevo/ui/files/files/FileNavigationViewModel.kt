/*
 * Tracks the folder path for whichever file dataset the screen shows and publishes it as a
 * StateFlow. Assigning a new dataset or flipping loadFolderParents calls loadDataSetParents. That
 * method first shows the target folder alone, then may start a coroutine that streams the target's
 * parents from the provider. Each result replaces the shared state holder that folderHierarchy
 * mirrors.
 */
package com.jallevo.ui.files.files

import androidx.lifecycle.viewModelScope
import com.jallevo.dataset.DataSetProvider
import com.jallevo.dataset.cloudentry.CryptoRootsOnly
import com.jallevo.dataset.cloudentry.EncryptedFilesFilter
import com.jallevo.dataset.cloudentry.FileDataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FolderMountsOnly
import com.jallevo.dataset.cloudentry.ParentsOf
import com.jallevo.file.CloudEntry
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.file.RemoteFolder
import com.jallevo.ui.util.RxViewModel
import com.jallevo.utils.RxUtils
import com.jallevo.utils.state.DefaultRxStateHolder
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The provider is used only to stream parent-lookup datasets. It never supplies the dataset being
 * shown.
 */
class FileNavigationViewModel(
    private val dataSetProvider: DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>
) : RxViewModel() {

    /**
     * Holds the running parent lookup, so that a newer call can cancel it before starting its own.
     */
    private var targetFolderParentsJob: Job? = null
    // No folders yet: the holder's initial state is null (not a missing subject).
    private val mutableFoldersHierarchy = DefaultRxStateHolder<List<RemoteFolder>>(null as List<RemoteFolder>?)

    // Reacts only to changes to a distinct value.
    var dataset: FileDataSet<out CloudEntry, out CloudEntry, FileDataSetRule>? by object :
        ObservableProperty<FileDataSet<out CloudEntry, out CloudEntry, FileDataSetRule>?>(null) {
        override fun beforeChange(
            property: KProperty<*>,
            oldValue: FileDataSet<out CloudEntry, out CloudEntry, FileDataSetRule>?,
            newValue: FileDataSet<out CloudEntry, out CloudEntry, FileDataSetRule>?
        ): Boolean = oldValue != newValue

        override fun afterChange(
            property: KProperty<*>,
            oldValue: FileDataSet<out CloudEntry, out CloudEntry, FileDataSetRule>?,
            newValue: FileDataSet<out CloudEntry, out CloudEntry, FileDataSetRule>?
        ) {
            // Runs on every distinct assignment, including null. A null dataset makes
            // loadDataSetParents publish an empty list.
            loadDataSetParents(newValue)
        }
    }

    /**
     * The flow starts at null and keeps its upstream subscription for 500 ms after the last
     * collector leaves.
     */
    val folderHierarchy: StateFlow<List<RemoteFolder>?> = RxUtils.asFlow(mutableFoldersHierarchy.state())
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(500), null)

    // Reacts only to changes to a distinct value.
    var loadFolderParents: Boolean by object : ObservableProperty<Boolean>(true) {
        override fun beforeChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean): Boolean =
            oldValue != newValue

        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            // Toggling reloads only when a dataset is set. Turning it off cancels any lookup and
            // leaves just the target folder.
            dataset?.run(::loadDataSetParents)
        }
    }

    private fun loadDataSetParents(set: FileDataSet<out CloudEntry, out CloudEntry, FileDataSetRule>?) {
        // Cancelling first stops an older stream from overwriting the hierarchy built for this
        // dataset.
        targetFolderParentsJob?.cancel()
        if (set == null || set.target?.isFile == true) {
            mutableFoldersHierarchy.setState(emptyList())
            return
        }

        val target = set.target?.asFolder()
        // The target alone is shown at once. It is null when the dataset has no target.
        mutableFoldersHierarchy.setState(target?.let { listOf(it) })
        // Parents are not requested for a target whose id is "d0", or when loading is switched
        // off.
        if (loadFolderParents && target != null && target.id != "d0") {
            // Only these filter kinds carry over into the parent query. The dataset's other
            // filters are dropped.
            val encryptionFilters = set.rule.filters.filter {
                it is EncryptedFilesFilter || it is CryptoRootsOnly || it is FolderMountsOnly
            }
            targetFolderParentsJob = viewModelScope.launch {
                val rule = FileDataSetRule.create().apply {
                    filters.add(ParentsOf(target.id))
                    filters.addAll(encryptionFilters)
                    sortOptions = null
                }.build()
                dataSetProvider.getDataSetStream(rule)
                    .flowOn(Dispatchers.IO)
                    .map { dataSet ->
                        val sortedSet = mutableListOf<RemoteFolder>(dataSet.target!!.asFolder())
                        sortedSet.addAll(dataSet.entries().map { it.asFolder() })
                        sortedSet
                    }
                    .catch {
                        // On failure the list falls back to one folder. That is the currently
                        // shown first folder, or else the target.
                        mutableFoldersHierarchy.setState(listOf(mutableFoldersHierarchy.state?.firstOrNull() ?: target))
                    }
                    .collect {
                        // Each emission is published 500 ms after it arrives. A cancelled job
                        // drops it during this wait.
                        delay(500)
                        mutableFoldersHierarchy.setState(it)
                    }
            }
        }
    }
}
