package com.jallevo.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.file.CloudEntryExclusionsManager
import com.jallevo.file.load
import com.jallevo.files.memories.CloudEntryExclusion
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

/**
 * Upstream stays active 5 seconds after the last subscriber leaves, so returning within that
 * window keeps the current list without reloading.
 */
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
            // mapLatest cancels a load still running when a newer change arrives, and conflate
            // collapses bursts of deletions into one reload.
            State.Loaded(
                exclusionsManager.load("exclusions_group_memories")
                    .sortedWith(CloudEntryExclusionComparator)
            )
        }
        .catch { emit(State.Error(it)) }
        .onStart {
            // The change sources emit only on later changes, so the list is loaded once here when
            // collection starts; Loading shows until then.
            emit(
                State.Loaded(
                    exclusionsManager.load("exclusions_group_memories")
                        .sortedWith(CloudEntryExclusionComparator)
                )
            )
        }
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
    // An explicit factory wins, then the owner's default factory; plain owners get
    // ViewModelProvider's own fallback.
    val provider = when {
        factory != null -> ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
        viewModelStoreOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
            viewModelStoreOwner.viewModelStore,
            viewModelStoreOwner.defaultViewModelProviderFactory,
            extras
        )
        else -> ViewModelProvider(viewModelStoreOwner)
    }
    // The same key and class on one ViewModelStore return the existing instance; each distinct key
    // gets its own.
    return if (key != null) {
        provider[key, MemoriesExclusionsViewModel::class.java]
    } else {
        provider[MemoriesExclusionsViewModel::class.java]
    }
}
