/*
 * Resolves a PasscodeLockViewModel from a ViewModelStoreOwner whenever this object is called as a
 * no-argument function. Each call first picks a ViewModelProvider and then asks it for the model,
 * so the owner's ViewModelStore, not this object, keeps the instance alive between calls.
 */
package com.jallevo.ui.passcode.settings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.jallevo.ui.passcode.PasscodeLockViewModel

class PasscodeLockSettingsScreensLambda10ViewModel1(
	private val factory: ViewModelProvider.Factory?,
	private val viewModelStoreOwner: ViewModelStoreOwner,
	private val extras: CreationExtras,
	private val key: String?,
) : Function0<PasscodeLockViewModel> {
  public override operator fun invoke(): PasscodeLockViewModel {
    return {
      	// An explicit factory wins and receives the stored creation extras.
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
          			// This constructor takes only the owner, so the stored extras are not used
          			// here.
          			ViewModelProvider(viewModelStoreOwner)
        		}
      	}
    }.invoke().let { vmp: ViewModelProvider ->
      	val viewModel: PasscodeLockViewModel = key?.let {
        		vmp.get(key, PasscodeLockViewModel::class.java)
      	} ?: vmp.get(PasscodeLockViewModel::class.java)
      	viewModel
    }
  }
}
