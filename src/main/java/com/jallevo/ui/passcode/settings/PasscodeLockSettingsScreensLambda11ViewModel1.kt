/*
 * Returns a PasscodeLockBiometricAuthViewModel from the given owner's ViewModelStore when called,
 * creating it through the chosen factory if the store has none yet. The provider is rebuilt on
 * every call, but the store caches the model itself under its key.
 */
package com.jallevo.ui.passcode.settings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.jallevo.ui.passcode.PasscodeLockBiometricAuthViewModel

class PasscodeLockSettingsScreensLambda11ViewModel1(
	private val factory: ViewModelProvider.Factory?,
	private val viewModelStoreOwner: ViewModelStoreOwner,
	private val extras: CreationExtras,
	private val key: String?,
) : Function0<PasscodeLockBiometricAuthViewModel> {
  public override operator fun invoke(): PasscodeLockBiometricAuthViewModel {
    return {
      	// A supplied factory is used first, with the stored extras.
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
          			// Owners without a default factory get the library's own default factory, and
          			// the extras are dropped.
          			ViewModelProvider(viewModelStoreOwner)
        		}
      	}
    }.invoke().let { vmp: ViewModelProvider ->
      	val viewModel: PasscodeLockBiometricAuthViewModel = key?.let {
        		vmp.get(key, PasscodeLockBiometricAuthViewModel::class.java)
      	} ?: vmp.get(PasscodeLockBiometricAuthViewModel::class.java)
      	viewModel
    }
  }
}
