package com.jallevo.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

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
