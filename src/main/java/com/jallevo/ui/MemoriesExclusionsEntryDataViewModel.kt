/*
 * Finds the cloud entry that a memories exclusion points at and gives it to the UI as a StateFlow
 * of loading, loaded or error states. load turns a folder or file exclusion into an entry id, asks
 * the data-set provider for one matching entry and stores any entry it finds in a cache kept by
 * the view model. That cache only sets the starting value of later flows for the same id, so
 * loading the same exclusion again shows the last known entry instead of Loading.
 */
package com.jallevo.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.dataset.DataSetProvider
import com.jallevo.dataset.cloudentry.FileDataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.dataset.cloudentry.NonSystemFilesOnly
import com.jallevo.dataset.cloudentry.OwnedFilesOnly
import com.jallevo.dataset.cloudentry.WithId
import com.jallevo.file.CloudEntry
import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.files.memories.CloudEntryExclusion
import com.jallevo.files.memories.FileExclusion
import com.jallevo.files.memories.ParentFolderExclusion
import com.jallevo.utils.State
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlin.time.Duration.Companion.seconds
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.flow.WhileSubscribed

class MemoriesExclusionsEntryDataViewModel(
    private val dataSetProvider: DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>
    ): ViewModel() {

    /**
     * Maps an entry id to the last entry found for it; it is written only when a query returns an
     * entry, so a null result keeps any earlier value.
     */
    private val cache = mutableMapOf<String, CloudEntry>()

    /**
     * Each call builds a new StateFlow in viewModelScope, so two calls for the same exclusion get
     * two separate queries.
     */
    fun load(exclusion: CloudEntryExclusion): StateFlow<State<CloudEntry?>> {
        // An unsupported exclusion type throws here, at the moment load is called, rather than
        // showing up as an Error state inside the flow.
        val entryId = when(exclusion){
            is ParentFolderExclusion -> CloudEntryUtils.getFolderAsId(exclusion.parentFolderId)
            is FileExclusion -> CloudEntryUtils.getFileAsId(exclusion.fileId)
            else -> throw IllegalArgumentException("Unsupported exclusion: $exclusion")
        }
        // With WhileSubscribed(5.seconds) the query keeps running for five seconds after the last
        // collector leaves, then stops, and it starts again on the next collection.
        return dataSetProvider
            .getDataSetStream(
                FileDataSetRule.create().apply{
                    limit = 1
                    // An entry that exists but is encrypted, is a system file or is not owned gets
                    // filtered out, and the result is then Loaded(null), not an error.
                    filters += setOf(
                        NonEncryptedFilesOnly,
                        NonSystemFilesOnly.INSTANCE,
                        OwnedFilesOnly.INSTANCE,
                        WithId(entryId)
                    )
                }.build()
            )
            .map {
                val entry = it.entries().firstOrNull()
                if (entry != null) {
                    cache[entryId] = entry
                }
                // The cast widens the type so that catch below can emit State.Error into the same
                // flow.
                State.Loaded(entry) as State<CloudEntry?>
            }
            .catch { emit(State.Error(it)) }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5.seconds),
                initialValue = if (cache.containsKey(entryId)) State.Loaded(cache[entryId]) else State.Loading()
            )
            }

}

internal fun memoriesExclusionsEntryDataViewModel(
    viewModelStoreOwner: ViewModelStoreOwner,
    key: String? = null,
    factory: ViewModelProvider.Factory? = null,
    extras: CreationExtras =
        if (viewModelStoreOwner is HasDefaultViewModelProviderFactory)
            viewModelStoreOwner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty,
): MemoriesExclusionsEntryDataViewModel {
    // Uses the explicit factory when one is given, otherwise the owner's default factory with the
    // given extras, and otherwise the plain provider for the owner.
    val provider = when {
        factory != null -> ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
        viewModelStoreOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
            viewModelStoreOwner.viewModelStore,
            viewModelStoreOwner.defaultViewModelProviderFactory,
            extras
        )
        else -> ViewModelProvider(viewModelStoreOwner)
    }
    // A key lets one store hold several instances of this view model, and the same key always
    // returns the same instance.
    return if (key != null) {
        provider[key, MemoriesExclusionsEntryDataViewModel::class.java]
    } else {
        provider[MemoriesExclusionsEntryDataViewModel::class.java]
    }
}
