/*
 * Looks up ControlsVisibilityViewModel in the store owner's ViewModelStore each time this object
 * is called as a no-argument function. The store, not this class, holds the instance, so it
 * outlives individual calls.
 */
package com.jallevo.ui.files.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.jallevo.ui.ControlsVisibilityViewModel

internal class ControlsVisibilityViewModelProvider(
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
            // Reached only when no factory is given and the owner has no default factory, so the
            // library's fallback factory applies and the passed extras are not used.
            ViewModelProvider(viewModelStoreOwner)
        }

        // With key "x" the instance is stored under "x"; without a key, the class-derived default
        // key is used.
        return key?.let {
            provider[it, ControlsVisibilityViewModel::class.java]
        } ?: provider[ControlsVisibilityViewModel::class.java]
    }
}
