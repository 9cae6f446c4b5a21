/*
 * Resolves a ContactLoaderViewModel from the owner's ViewModelStore on each invoke. A new
 * ViewModelProvider is built on every call, but the store keeps the instance, so repeat calls
 * return the same object.
 */
package com.jallevo.ui.files.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.jallevo.contacts.ui.ContactLoaderViewModel

internal class ContactLoaderViewModelProvider(
        private val factory: Factory?,
        private val viewModelStoreOwner: ViewModelStoreOwner,
        private val extras: CreationExtras,
        private val key: String?
) : Function0<ViewModel> {

    override fun invoke(): ViewModel {
        // Factory order is the given one, then the owner's default; the extras reach the factory
        // only in these two branches.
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

        // A null key uses the class-based default key, while distinct keys keep separate instances
        // in one store.
        return key?.let {
            provider[it, ContactLoaderViewModel::class.java]
        } ?: provider[ContactLoaderViewModel::class.java]
    }
}
