package com.jallevo.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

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
    // Priority is an explicit factory first, then the owner's default factory; extras are not
    // passed in the last branch.
    val provider = when {
        factory != null -> ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
        viewModelStoreOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
            viewModelStoreOwner.viewModelStore,
            viewModelStoreOwner.defaultViewModelProviderFactory,
            extras
        )
        else -> ViewModelProvider(viewModelStoreOwner)
    }
    // A non-null key scopes the instance, so two keys on one store hold separate view models.
    return if (key != null) {
        provider[key, MemoriesExclusionsEntryDataViewModel::class.java]
    } else {
        provider[MemoriesExclusionsEntryDataViewModel::class.java]
    }
}
