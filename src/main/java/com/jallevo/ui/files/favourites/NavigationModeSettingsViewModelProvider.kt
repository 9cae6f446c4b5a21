/*
 * Retrieves the NavigationModeSettingsViewModel when called, so the store lookup happens at call
 * time rather than at construction. The three-way branch prefers the given factory, then the
 * owner's default factory, both with the extras, and finally the owner-only provider without them.
 */
package com.jallevo.ui.files.favourites

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.jallevo.ui.files.NavigationModeSettingsViewModel

class NavigationModeSettingsViewModelProvider(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val provider = if (factory != null) {
            ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
        } else if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            ViewModelProvider(
                viewModelStoreOwner.viewModelStore,
                viewModelStoreOwner.defaultViewModelProviderFactory,
                extras
            )
        } else ViewModelProvider(viewModelStoreOwner)
      // Keyed lookups keep instances apart; unkeyed ones reuse the single class-default instance
      // for this store.
      return  if (key != null) {
        provider[key, NavigationModeSettingsViewModel::class.java]
    } else provider[NavigationModeSettingsViewModel::class.java]
    }
}
