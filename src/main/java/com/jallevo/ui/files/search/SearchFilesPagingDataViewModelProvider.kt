/*
 * Resolves a FilesPagingDataViewModel, the same class FilesPagingDataViewModelProvider resolves,
 * so with one store and equal keys both return the same instance. Factory choice follows the usual
 * precedence.
 */
package com.jallevo.ui.files.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.jallevo.ui.files.FilesPagingDataViewModel

internal class SearchFilesPagingDataViewModelProvider(
	private val factory: Factory?,
	private val viewModelStoreOwner: ViewModelStoreOwner,
	private val extras: CreationExtras,
	private val key: String?
) : Function0<ViewModel> {

	override fun invoke(): ViewModel {
		// Extras are handed to the factory in this branch and the next one only.
		val provider = if (factory != null) {
			ViewModelProvider(viewModelStoreOwner.viewModelStore, factory!!, extras)
		} else if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
			ViewModelProvider(viewModelStoreOwner.viewModelStore,
				(viewModelStoreOwner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory,
				extras
			)
		} else {
			ViewModelProvider(viewModelStoreOwner)
		}

		// A null key falls through to the default, class-derived key.
		return key?.let {
			provider[it, FilesPagingDataViewModel::class.java]
		} ?: provider[FilesPagingDataViewModel::class.java]
	}
}
