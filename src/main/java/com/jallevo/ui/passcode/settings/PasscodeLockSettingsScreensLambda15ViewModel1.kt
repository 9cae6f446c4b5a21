/*
 * Returns the PasscodeLockSettingsViewModel held by the given ViewModelStoreOwner, creating it on
 * first request with whichever factory is available. The provider is built fresh on every call,
 * while the model persists in the owner's store.
 */
package com.jallevo.ui.passcode.settings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PasscodeLockSettingsScreensLambda15ViewModel1(
	private val factory: ViewModelProvider.Factory?,
	private val viewModelStoreOwner: ViewModelStoreOwner,
	private val extras: CreationExtras,
	private val key: String?,
) : Function0<PasscodeLockSettingsViewModel> {
  public override operator fun invoke(): PasscodeLockSettingsViewModel {
    return {
      	if (factory != null) {
        		ViewModelProvider(
				viewModelStoreOwner.viewModelStore,
				factory,
				extras,
			)
      	} else {
        		// When factory is null, an owner that offers a default factory has it used
        		// together with the extras.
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
      	val viewModel: PasscodeLockSettingsViewModel = key?.let {
        		// Separate keys keep separate instances in one store; a null key uses one
        		// class-wide slot.
        		vmp.get(key, PasscodeLockSettingsViewModel::class.java)
      	} ?: vmp.get(PasscodeLockSettingsViewModel::class.java)
      	viewModel
    }
  }
}
