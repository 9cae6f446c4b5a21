package com.jallevo.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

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
    // An explicit factory overrides the owner's default; otherwise ViewModelProvider(owner) picks
    // the factory itself.
    val provider = when {
        factory != null -> ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
        viewModelStoreOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
            viewModelStoreOwner.viewModelStore,
            viewModelStoreOwner.defaultViewModelProviderFactory,
            extras
        )
        else -> ViewModelProvider(viewModelStoreOwner)
    }
    // Without a key, every call on the same store returns one shared instance of this class.
    return if (key != null) {
        provider[key, MemoriesExclusionsRemoveViewModel::class.java]
    } else {
        provider[MemoriesExclusionsRemoveViewModel::class.java]
    }
}
