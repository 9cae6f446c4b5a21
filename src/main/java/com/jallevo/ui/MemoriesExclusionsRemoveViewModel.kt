/*
 * Removes a memories exclusion as a tracked operation. remove logs an analytics event carrying the
 * exclusion's log type and then calls remove with the memories group name, both inside one
 * executeOperation block. The top-level function gets the view model from a ViewModelStoreOwner,
 * optionally by key or with a custom factory.
 */
package com.jallevo.ui

import com.jallevo.compose.viewmodel.OperationViewModel
import com.jallevo.file.CloudEntryExclusionsManager
import com.jallevo.files.memories.CloudEntryExclusion
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.event
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class MemoriesExclusionsRemoveViewModel(
    mockExclusionsManager: CloudEntryExclusionsManager
) : OperationViewModel<Boolean, CloudEntryExclusionsManager>(mockExclusionsManager) {

    fun remove(exclusion: CloudEntryExclusion, origin: Any? = null) {
        // The event is logged before the removal runs, so it fires whether or not the removal then
        // succeeds.
        executeOperation {
            event("memories_remove_exclusion",
            emptySet(),
            buildMap {
                // Only the exclusion's log type goes into the map; origin is passed through as
                // given and is null by default.
                put("type", exclusion.getLogType())
            },
            origin,
            EventsLogger.default)

            remove(exclusion, "exclusions_group_memories")
        }
    }
}

internal fun memoriesExclusionsRemoveViewModel(
    viewModelStoreOwner: ViewModelStoreOwner,
    key: String? = null,
    factory: ViewModelProvider.Factory? = null,
    extras: CreationExtras =
        if (viewModelStoreOwner is HasDefaultViewModelProviderFactory)
            viewModelStoreOwner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty,
): MemoriesExclusionsRemoveViewModel {
    // Makes the same provider choice as for the entry-data view model: the explicit factory first,
    // then the owner's default factory with extras, then the plain provider.
    val provider = when {
        factory != null -> ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
        viewModelStoreOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
            viewModelStoreOwner.viewModelStore,
            viewModelStoreOwner.defaultViewModelProviderFactory,
            extras
        )
        else -> ViewModelProvider(viewModelStoreOwner)
    }
    // A non-null key selects a separate instance within the owner's store.
    return if (key != null) {
        provider[key, MemoriesExclusionsRemoveViewModel::class.java]
    } else {
        provider[MemoriesExclusionsRemoveViewModel::class.java]
    }
}
