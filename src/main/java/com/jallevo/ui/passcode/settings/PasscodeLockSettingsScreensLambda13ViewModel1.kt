/*
 * Acts as a no-argument function yielding a PasscodeLockViewModel owned by the given
 * ViewModelStoreOwner. It builds a ViewModelProvider from the available factory, then returns the
 * stored model for the key or class, creating it only when the store lacks one.
 */
package com.jallevo.ui.passcode.settings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.jallevo.ui.passcode.PasscodeLockViewModel

class PasscodeLockSettingsScreensLambda13ViewModel1(
	private val factory: ViewModelProvider.Factory?,
	private val viewModelStoreOwner: ViewModelStoreOwner,
	private val extras: CreationExtras,
	private val key: String?,
) : Function0<PasscodeLockViewModel> {
  public override operator fun invoke(): PasscodeLockViewModel {
    return {
      	if (factory != null) {
        		ViewModelProvider(
				viewModelStoreOwner.viewModelStore,
				factory,
				extras,
			)
      	} else {
        		// The owner's default factory comes second, after an explicit one.
        		if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
          			ViewModelProvider(
					viewModelStoreOwner.viewModelStore,
					viewModelStoreOwner.defaultViewModelProviderFactory,
					extras,
				)
        		} else {
          			// As a last resort, this constructor takes no extras, so the extras are
          			// ignored on this path.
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
