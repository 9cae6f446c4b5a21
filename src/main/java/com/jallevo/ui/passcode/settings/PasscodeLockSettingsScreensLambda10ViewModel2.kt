/*
 * Produces a PasscodeLockBiometricAuthViewModel on demand by wrapping the owner's ViewModelStore
 * in a ViewModelProvider and looking the model up there. Repeated calls with the same owner and
 * key return the instance already held in that store.
 */
package com.jallevo.ui.passcode.settings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.jallevo.ui.passcode.PasscodeLockBiometricAuthViewModel

class PasscodeLockSettingsScreensLambda10ViewModel2(
	private val factory: ViewModelProvider.Factory?,
	private val viewModelStoreOwner: ViewModelStoreOwner,
	private val extras: CreationExtras,
	private val key: String?,
) : Function0<PasscodeLockBiometricAuthViewModel> {
  public override operator fun invoke(): PasscodeLockBiometricAuthViewModel {
    return {
      	if (factory != null) {
        		ViewModelProvider(
				viewModelStoreOwner.viewModelStore,
				factory,
				extras,
			)
      	} else {
        		// With no explicit factory, an owner that offers a default factory supplies it.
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
        		// A non-null key such as "a" stores the model under that key; a null key falls
        		// through to the class-based lookup below.
        		vmp.get(key, PasscodeLockBiometricAuthViewModel::class.java)
      	} ?: vmp.get(PasscodeLockBiometricAuthViewModel::class.java)
      	viewModel
    }
  }
}
