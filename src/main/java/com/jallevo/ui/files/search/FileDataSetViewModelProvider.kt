/*
 * Acts as a no-argument function that fetches a FileDataSetViewModel from the given store owner.
 * It first picks a factory and then an optional key, so callers can hold the function and defer
 * the lookup.
 */
package com.jallevo.ui.files.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.jallevo.ui.files.FileDataSetViewModel

class FileDataSetViewModelProvider(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?,
) : () -> FileDataSetViewModel {
    override fun invoke(): FileDataSetViewModel {
        // An explicit factory wins; otherwise the owner's default factory is used, so the supplied
        // extras still reach creation.
        val provider =  if (factory != null) {
            ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
        } else {
            if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                ViewModelProvider(
                    viewModelStoreOwner.viewModelStore,
                    viewModelStoreOwner.defaultViewModelProviderFactory,
                    extras)
            } else {
                // This path drops the extras, because ViewModelProvider(owner) takes none.
                ViewModelProvider(viewModelStoreOwner)
            }
        }
        // With a key, several instances can live in one store; without one, the class's default
        // key is used.
        return if (key != null) provider[key, FileDataSetViewModel::class.java]
        else provider[FileDataSetViewModel::class.java]
    }
}
