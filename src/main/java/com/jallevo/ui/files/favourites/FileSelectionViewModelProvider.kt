/*
 * Looks up or creates the FileSelectionViewModel each time the object is called. Extras reach the
 * factory only in the first two branches; with no explicit factory and an owner lacking a default
 * factory, it falls back to ViewModelProvider(owner).
 */
package com.jallevo.ui.files.favourites

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.jallevo.ui.files.files.FileSelectionViewModel

class FileSelectionViewModelProvider(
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
      // With the same key and store, repeated calls return the cached instance rather than a new
      // one.
      return  if (key != null) {
        provider[key, FileSelectionViewModel::class.java]
    } else provider[FileSelectionViewModel::class.java]
    }
}
