/*
 * Resolves a SearchFiltersStateViewModel from a view model owner's store when invoked, so the view
 * model can be fetched lazily.
 */
package com.jallevo.ui.files.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class SearchNavigationViewModelInit3(private val factory : ViewModelProvider.Factory?, private val viewModelStoreOwner : ViewModelStoreOwner, private val extras : CreationExtras, private val key : String?) : Function0<ViewModel> {
    override fun invoke() : ViewModel {
        // A non-null factory takes priority and gets the extras; an owner with a default factory
        // comes next; otherwise the one-argument provider is used.
        val factory = if (factory != null) ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras) else if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) ViewModelProvider(viewModelStoreOwner.viewModelStore, viewModelStoreOwner.defaultViewModelProviderFactory, extras) else ViewModelProvider(viewModelStoreOwner)
        // A stored instance under the same key is returned as is, so repeated invokes share one
        // view model while the store lives.
        return if (key != null) factory.get(key, SearchFiltersStateViewModel::class.java) else factory.get(SearchFiltersStateViewModel::class.java)
    }
}
