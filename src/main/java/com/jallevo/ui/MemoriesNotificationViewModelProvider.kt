/*
 * Resolves a MemoriesNotificationViewModel on invoke. It builds the provider from the supplied
 * factory when there is one, otherwise from what the owner offers, and then looks the view model
 * up by key or by class.
 */
package com.jallevo.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class MemoriesNotificationViewModelProvider(
    private val factory: Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?,
) : Function0<MemoriesNotificationViewModel> {
    /**
     * The given extras reach the provider only in the first two cases. A plain ViewModelStoreOwner
     * without a default factory is handed to ViewModelProvider directly.
     */
    override operator fun invoke(): MemoriesNotificationViewModel =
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
                // A key lets several notification view models live side by side in one store.
                // Without a key, every call on the same store returns the single class-keyed
                // instance.
                key?.let { key ->
                    it[
                        key,
                        MemoriesNotificationViewModel::class.java,
                    ]
                } ?: it[MemoriesNotificationViewModel::class.java]
            }
}
