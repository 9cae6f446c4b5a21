package com.jallevo.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * An explicit factory wins over the owner's default factory. When neither is available, a plain
 * provider is built from the owner.
 */
internal class MemoriesExclusionsAddViewModelProvider(
    private val factory: Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?,
) : Function0<MemoriesExclusionsAddViewModel> {
    override operator fun invoke(): MemoriesExclusionsAddViewModel =
        (factory?.let { ViewModelProvider(viewModelStoreOwner.viewModelStore, it, extras) }
            ?: when (viewModelStoreOwner) {
                is HasDefaultViewModelProviderFactory ->
                    ViewModelProvider(
                        viewModelStoreOwner.viewModelStore,
                        viewModelStoreOwner.defaultViewModelProviderFactory,
                        extras,
                    )

                else -> ViewModelProvider(viewModelStoreOwner)
            }).let {
                // A non-null key gives an instance separate from the unkeyed one. With a null key,
                // lookup falls back to the class-based default key.
                key?.let { key ->
                    it[
                        key,
                        MemoriesExclusionsAddViewModel::class.java,
                    ]
                } ?: it[MemoriesExclusionsAddViewModel::class.java]
            }
}
