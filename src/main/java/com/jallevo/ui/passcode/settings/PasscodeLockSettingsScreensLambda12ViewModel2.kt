/*
 * Creates or reuses a DisablePasscodeLockViewModel held by the given owner's ViewModelStore each
 * time it is invoked. Whether a factory was passed, and whether the owner has a default one,
 * decides the provider; whether key is set decides the lookup.
 */
package com.jallevo.ui.passcode.settings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class PasscodeLockSettingsScreensLambda12ViewModel2(
	private val factory: ViewModelProvider.Factory?,
	private val viewModelStoreOwner: ViewModelStoreOwner,
	private val extras: CreationExtras,
	private val key: String?,
) : Function0<DisablePasscodeLockViewModel> {
  public override operator fun invoke(): DisablePasscodeLockViewModel {
    return {
      	// A non-null factory is used as is, with the stored extras.
      	if (factory != null) {
        		ViewModelProvider(
				viewModelStoreOwner.viewModelStore,
				factory,
				extras,
			)
      	} else {
        		if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
          			ViewModelProvider(
					viewModelStoreOwner.viewModelStore,
					viewModelStoreOwner.defaultViewModelProviderFactory,
					extras,
				)
        		} else {
          			ViewModelProvider(viewModelStoreOwner)
        		}
      	}
    }.invoke().let { vmp: ViewModelProvider ->
      	val viewModel: DisablePasscodeLockViewModel = key?.let {
        		// This runs only for a non-null key; otherwise the class-based get below is used.
        		vmp.get(key, DisablePasscodeLockViewModel::class.java)
      	} ?: vmp.get(DisablePasscodeLockViewModel::class.java)
      	viewModel
    }
  }
}
