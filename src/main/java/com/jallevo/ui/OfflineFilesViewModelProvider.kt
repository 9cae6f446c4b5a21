/*
 * Gets the offline files section view model from a view model store owner. It chooses the provider
 * in this order: the given factory, then the owner's default factory if the owner has one, then
 * the constructor that takes only the owner. The given creation extras go to the first two
 * providers.
 */
package com.jallevo.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OfflineFilesViewModelProvider(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?,
) : () -> OfflineFilesSectionViewModel {
    override fun invoke(): OfflineFilesSectionViewModel {
        val viewModelProvider =
            if (factory != null) {
                ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
            } else {
                if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    ViewModelProvider(
                        viewModelStoreOwner.viewModelStore,
                        viewModelStoreOwner.defaultViewModelProviderFactory,
                        extras
                    )
                } else {
                    ViewModelProvider(viewModelStoreOwner)
                }
            }
        // A key lets separate instances of the same class live in one store. Without a key, the
        // provider uses its default key for the class.
        return if (key != null) {
            viewModelProvider[
                    key,
                    OfflineFilesSectionViewModel::class.java,
            ]
        } else {
            viewModelProvider[OfflineFilesSectionViewModel::class.java]
        }
    }
}
