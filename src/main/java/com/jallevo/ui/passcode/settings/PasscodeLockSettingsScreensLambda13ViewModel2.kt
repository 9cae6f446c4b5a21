/*
 * Supplies an EnablePasscodeLockViewModel from the owner's ViewModelStore whenever it is invoked.
 * Because the store, not the provider built here, holds the instance, calling this again with the
 * same owner and key yields the same model.
 */
package com.jallevo.ui.passcode.settings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class PasscodeLockSettingsScreensLambda13ViewModel2(
	private val factory: ViewModelProvider.Factory?,
	private val viewModelStoreOwner: ViewModelStoreOwner,
	private val extras: CreationExtras,
	private val key: String?,
) : Function0<EnablePasscodeLockViewModel> {
  public override operator fun invoke(): EnablePasscodeLockViewModel {
    return {
      	if (factory != null) {
        		ViewModelProvider(
				viewModelStoreOwner.viewModelStore,
				factory,
				extras,
			)
      	} else {
        		// This is reached only when no factory was given; an owner with a default factory
        		// passes it along with the extras.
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
      	val viewModel: EnablePasscodeLockViewModel = key?.let {
        		// With key "k" the model is stored under "k"; with null, the class-based default
        		// key is used.
        		vmp.get(key, EnablePasscodeLockViewModel::class.java)
      	} ?: vmp.get(EnablePasscodeLockViewModel::class.java)
      	viewModel
    }
  }
}
