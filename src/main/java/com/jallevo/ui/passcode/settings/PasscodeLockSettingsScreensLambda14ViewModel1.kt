/*
 * Obtains a PasscodeLockBiometricAuthViewModel for the given owner on each call. An explicit
 * factory, then the owner's default factory, then the plain owner constructor decides how the
 * model is created. The owner's ViewModelStore decides whether an existing one is returned.
 */
package com.jallevo.ui.passcode.settings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.jallevo.ui.passcode.PasscodeLockBiometricAuthViewModel

class PasscodeLockSettingsScreensLambda14ViewModel1(
	private val factory: ViewModelProvider.Factory?,
	private val viewModelStoreOwner: ViewModelStoreOwner,
	private val extras: CreationExtras,
	private val key: String?,
) : Function0<PasscodeLockBiometricAuthViewModel> {
  public override operator fun invoke(): PasscodeLockBiometricAuthViewModel {
    return {
      	// A given factory always wins, and the owner is not consulted for one.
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
      	val viewModel: PasscodeLockBiometricAuthViewModel = key?.let {
        		// If a key is present, the model is looked up or stored under it; if the key is
        		// null, this step is skipped for the class lookup.
        		vmp.get(key, PasscodeLockBiometricAuthViewModel::class.java)
      	} ?: vmp.get(PasscodeLockBiometricAuthViewModel::class.java)
      	viewModel
    }
  }
}
