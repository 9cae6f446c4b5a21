/*
 * Returns the SearchSortViewModel kept in the owner's ViewModelStore. It builds a
 * ViewModelProvider per call from the first available factory and reads the instance by key or by
 * the default key.
 */
package com.jallevo.ui.files.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class SearchSortViewModelProvider(
        private val factory: Factory?,
        private val viewModelStoreOwner: ViewModelStoreOwner,
        private val extras: CreationExtras,
        private val key: String?
) : Function0<ViewModel> {

    override fun invoke(): ViewModel {
        // An explicit factory is used even when the owner also has a default one.
        val provider = if (factory != null) {
            ViewModelProvider(viewModelStoreOwner.viewModelStore, factory!!, extras)
        } else if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            ViewModelProvider(viewModelStoreOwner.viewModelStore,
                    (viewModelStoreOwner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory,
                    extras
            )
        } else {
            ViewModelProvider(viewModelStoreOwner)
        }

        // Two different keys keep two SearchSortViewModel instances side by side in one store.
        return key?.let {
            provider[it, SearchSortViewModel::class.java]
        } ?: provider[SearchSortViewModel::class.java]
    }
}
