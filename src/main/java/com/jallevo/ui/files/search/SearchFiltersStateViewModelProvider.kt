/*
 * Gives back the SearchFiltersStateViewModel held in the owner's ViewModelStore, creating it on
 * first use through the selected factory. Each invoke repeats the lookup rather than caching the
 * result here.
 */
package com.jallevo.ui.files.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class SearchFiltersStateViewModelProvider(
        private val factory: Factory?,
        private val viewModelStoreOwner: ViewModelStoreOwner,
        private val extras: CreationExtras,
        private val key: String?
) : Function0<ViewModel> {

    override fun invoke(): ViewModel {
        // The order is the given factory, then the owner's default, then the library fallback.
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

        // Keys "a" and "b" would yield two distinct SearchFiltersStateViewModel instances in the
        // same store.
        return key?.let {
            provider[it, SearchFiltersStateViewModel::class.java]
        } ?: provider[SearchFiltersStateViewModel::class.java]
    }
}
