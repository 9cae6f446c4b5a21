/*
 * Looks up a SearchQueryViewModel in the owner's ViewModelStore on each invoke, so callers share
 * one instance until that store is cleared. A key, when set, addresses its own instance.
 */
package com.jallevo.ui.files.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class SearchQueryViewModelProvider(
        private val factory: Factory?,
        private val viewModelStoreOwner: ViewModelStoreOwner,
        private val extras: CreationExtras,
        private val key: String?
) : Function0<ViewModel> {

    override fun invoke(): ViewModel {
        val provider = if (factory != null) {
            ViewModelProvider(viewModelStoreOwner.viewModelStore, factory!!, extras)
        } else if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            ViewModelProvider(viewModelStoreOwner.viewModelStore,
                    (viewModelStoreOwner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory,
                    extras
            )
        } else {
            // Used only when there is neither a given factory nor an owner default; the
            // constructor's extras play no part here.
            ViewModelProvider(viewModelStoreOwner)
        }

        // A keyed get never yields null, so the default lookup runs only for a null key.
        return key?.let {
            provider[it, SearchQueryViewModel::class.java]
        } ?: provider[SearchQueryViewModel::class.java]
    }
}
