/*
 * Looks up a PasscodeLockSettingsViewModel each time it is invoked, choosing how the
 * ViewModelProvider is built from whether a factory was given and what the owner supports. The
 * instance lives in the owner's ViewModelStore.
 */
package com.jallevo.ui.passcode.settings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PasscodeLockSettingsScreensLambda10ViewModel3(
	private val factory: ViewModelProvider.Factory?,
	private val viewModelStoreOwner: ViewModelStoreOwner,
	private val extras: CreationExtras,
	private val key: String?,
) : Function0<PasscodeLockSettingsViewModel> {
  public override operator fun invoke(): PasscodeLockSettingsViewModel {
    // The immediately invoked lambda only chooses the provider; the let block below does the
    // lookup.
    return {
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
      	val viewModel: PasscodeLockSettingsViewModel = key?.let {
        		// get returns a non-null model, so the fallback after ?: runs only when key is
        		// null.
        		vmp.get(key, PasscodeLockSettingsViewModel::class.java)
      	} ?: vmp.get(PasscodeLockSettingsViewModel::class.java)
      	viewModel
    }
  }
}
