/*
 * Resolves a MemoriesExclusionsAddViewModel only when invoked. It picks a ViewModelProvider from
 * the explicit factory, else from the owner's default factory, else from the owner alone, and then
 * reads the view model under the optional key.
 */
package com.jallevo.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class MemoriesExclusionsAddViewModelProvider3(
    private val factory: Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?,
) : Function0<MemoriesExclusionsAddViewModel> {
    /**
     * An explicit factory always wins and gets the given extras. Without one, an owner that offers
     * a default factory is used with that factory and the same extras. Any other owner falls back
     * to ViewModelProvider's own defaults.
     */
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
                // A null key falls back to the provider's class-based key. A keyed lookup and an
                // unkeyed lookup on one store therefore yield separate instances.
                key?.let { key ->
                    it[
                        key,
                        MemoriesExclusionsAddViewModel::class.java,
                    ]
                } ?: it[MemoriesExclusionsAddViewModel::class.java]
            }
}
