package com.jallevo.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A given factory wins over the owner's default factory. In the final fallback, extras are not
 * passed at all.
 */
internal class MemoriesExclusionsAddViewModelProvider2(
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
                // A keyed lookup and an unkeyed one for the same class give different instances in
                // the same store.
                key?.let { key ->
                    it[
                        key,
                        MemoriesExclusionsAddViewModel::class.java,
                    ]
                } ?: it[MemoriesExclusionsAddViewModel::class.java]
            }
}
