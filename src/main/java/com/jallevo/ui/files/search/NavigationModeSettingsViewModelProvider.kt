/*
 * Returns a NavigationModeSettingsViewModel scoped to the owner's ViewModelStore whenever invoked,
 * so the same instance is handed back until that store is cleared. Factory and key selection
 * follow a fixed precedence.
 */
package com.jallevo.ui.files.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.jallevo.ui.files.NavigationModeSettingsViewModel

internal class NavigationModeSettingsViewModelProvider(
        private val factory: Factory?,
        private val viewModelStoreOwner: ViewModelStoreOwner,
        private val extras: CreationExtras,
        private val key: String?
) : Function0<ViewModel> {

    override fun invoke(): ViewModel {
        // The precedence is the explicit factory, then the owner's default factory, then the
        // library fallback in the last branch.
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

        // For example, key "nav" stores the instance under "nav", apart from the unkeyed one.
        return key?.let {
            provider[it, NavigationModeSettingsViewModel::class.java]
        } ?: provider[NavigationModeSettingsViewModel::class.java]
    }
}
