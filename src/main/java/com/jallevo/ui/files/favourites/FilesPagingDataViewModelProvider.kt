/*
 * Supplies the FilesPagingDataViewModel on demand, creating it only if the owner's ViewModelStore
 * lacks one under the requested key. When no factory is passed, it uses the owner's default
 * factory if the owner implements HasDefaultViewModelProviderFactory, otherwise the owner-only
 * provider.
 */
package com.jallevo.ui.files.favourites

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.jallevo.ui.files.FilesPagingDataViewModel

class FilesPagingDataViewModelProvider(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val provider = if (factory != null) {
            ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
        } else if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            ViewModelProvider(
                viewModelStoreOwner.viewModelStore,
                viewModelStoreOwner.defaultViewModelProviderFactory,
                extras
            )
        } else ViewModelProvider(viewModelStoreOwner)
      // Distinct keys map to distinct instances of this same class in one store.
      return  if (key != null) {
        provider[key, FilesPagingDataViewModel::class.java]
    } else provider[FilesPagingDataViewModel::class.java]
    }
}
