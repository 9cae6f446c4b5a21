/*
 * Exposes the memories exclusion group as a StateFlow of State values for the UI, and keeps the
 * list sorted. The list is reloaded when the exclusions manager reports a change to that group, or
 * when a subscription event reports a file or folder deletion. A top-level function resolves the
 * view model from a ViewModelStoreOwner. A private comparator orders the entries through two
 * helpers keyed on each exclusion subtype.
 */
package com.jallevo.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.file.CloudEntryExclusionsManager
import com.jallevo.file.load
import com.jallevo.files.memories.CloudEntryExclusion
import com.jallevo.files.memories.DateCreatedRangeExclusion
import com.jallevo.files.memories.FileExclusion
import com.jallevo.files.memories.FolderExclusion
import com.jallevo.files.memories.ParentFolderExclusion
import com.jallevo.subscriptions.DiffChannel
import com.jallevo.subscriptions.SubscriptionManager
import com.jallevo.subscriptions.model.EventType
import com.jallevo.utils.asFlow
import com.jallevo.utils.State
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlin.time.Duration.Companion.seconds
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.flow.WhileSubscribed

class MemoriesExclusionsViewModel(
    private val exclusionsManager: CloudEntryExclusionsManager,
    private val subscriptionsManager: SubscriptionManager
): ViewModel() {

    // Reloads the memories exclusions whenever that group changes or a file/folder gets deleted.
    val exclusions: StateFlow<State<List<CloudEntryExclusion>>> = merge(
        exclusionsManager.changes()
            .filter { it == "exclusions_group_memories" },
        subscriptionsManager.monitor(DiffChannel::class.java)
            .asFlow()
            .filter { it.eventType == EventType.FILE_DELETE || it.eventType == EventType.FOLDER_DELETE }
            .map { }
    ).conflate()
        .mapLatest {
            // conflate drops stale triggers while a load is running, and mapLatest cancels a load
            // that is still running when a newer trigger arrives. The cast widens the type so it
            // matches the Loading and Error values emitted elsewhere in the chain.
            State.Loaded(
                exclusionsManager.load("exclusions_group_memories")
                    .sortedWith(CloudEntryExclusionComparator)
            ) as State<List<CloudEntryExclusion>>
        }
        .onStart {
            // The merged triggers fire only on later changes, so without this first load the flow
            // would stay at Loading until something changed. It runs again each time sharing
            // restarts after the five-second WhileSubscribed timeout.
            emit(
                State.Loaded(
                    exclusionsManager.load("exclusions_group_memories")
                        .sortedWith(CloudEntryExclusionComparator)
                )
            )
        }
        .catch { emit(State.Error(it)) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(stopTimeout = 5.seconds),
            initialValue = State.Loading()
        )

}

internal fun memoriesExclusionsViewModel(
    viewModelStoreOwner: ViewModelStoreOwner,
    key: String? = null,
    factory: ViewModelProvider.Factory? = null,
    extras: CreationExtras =
        if (viewModelStoreOwner is HasDefaultViewModelProviderFactory)
            viewModelStoreOwner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty,
): MemoriesExclusionsViewModel {
    // An explicit factory takes priority. Otherwise the owner's default factory is used with the
    // given extras. If the owner has neither, the provider falls back to the owner-only
    // constructor.
    val provider = when {
        factory != null -> ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
        viewModelStoreOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
            viewModelStoreOwner.viewModelStore,
            viewModelStoreOwner.defaultViewModelProviderFactory,
            extras
        )
        else -> ViewModelProvider(viewModelStoreOwner)
    }
    // Passing a key lets several instances share one store. Without a key, the provider returns
    // the same class-keyed instance every time.
    return if (key != null) {
        provider[key, MemoriesExclusionsViewModel::class.java]
    } else {
        provider[MemoriesExclusionsViewModel::class.java]
    }
}

// Orders by exclusion type first, then by the excluded id or range start
private val CloudEntryExclusionComparator: Comparator<CloudEntryExclusion> = compareBy({ selectTypeOrder(it) }, { selectSortKey(it) })

private fun selectTypeOrder(it: CloudEntryExclusion): Comparable<*> {
    return getTypeOrder(it)
}

/**
 * compareBy reads this key only when two entries have the same type order, so ids are never
 * compared against range starts. An unknown subtype throws here, and the exclusions flow turns
 * that into State.Error.
 */
private fun selectSortKey(it: CloudEntryExclusion): Comparable<*> {
    return when (it) {
        is ParentFolderExclusion -> it.parentFolderId
        is FileExclusion -> it.fileId
        is DateCreatedRangeExclusion -> it.range.start
        is FolderExclusion -> it.folderId
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * For example, a FileExclusion (1) always sorts before a FolderExclusion (3), whatever their ids.
 */
private fun getTypeOrder(exclusion: CloudEntryExclusion): Int {
    return when (exclusion) {
        is ParentFolderExclusion -> 0
        is FileExclusion -> 1
        is DateCreatedRangeExclusion -> 2
        is FolderExclusion -> 3
        else -> throw NoWhenBranchMatchedException()
    }
}
