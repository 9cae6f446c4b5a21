/*
 * Fetches a PasscodeLockViewModel scoped to the given ViewModelStoreOwner whenever it is invoked.
 * It builds a provider, then reads the model by key or by class, so two callers sharing an owner
 * and key share one instance.
 */
package com.jallevo.ui.passcode.settings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.jallevo.ui.passcode.PasscodeLockViewModel

class PasscodeLockSettingsScreensLambda12ViewModel1(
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
        		// This is only checked when factory is null; the owner's own default factory is
        		// then preferred.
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
      	val viewModel: PasscodeLockViewModel = key?.let {
        		// For example, key "b" and key null give two different instances in the same
        		// store.
        		vmp.get(key, PasscodeLockViewModel::class.java)
      	} ?: vmp.get(PasscodeLockViewModel::class.java)
      	viewModel
    }
  }
}
