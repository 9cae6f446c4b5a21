/*
 * Returns the FileListSelectionModel kept in the owner's store, creating it only the first time it
 * is requested. It can be used as any () -> ViewModel.
 */
package com.jallevo.ui.gallery

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.jallevo.ui.files.files.FileListSelectionModel

internal class FileListSelectionModelSupplier(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // A caller-given factory wins, otherwise the owner's default factory is used, and both see
        // the extras.
        val viewModelProvider = if (factory != null) {
            ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
        } else {
            if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                ViewModelProvider(
                    viewModelStoreOwner.viewModelStore,
                    viewModelStoreOwner.defaultViewModelProviderFactory,
                    extras,
                )
            } else {
                // If the owner has no default factory, the library fallback is used and the extras
                // are not applied.
                ViewModelProvider(viewModelStoreOwner)
            }
        }
        // Keyed lookups keep distinct instances of this class side by side, while an unkeyed
        // lookup shares the class-based default key.
        return if (key != null) {
            viewModelProvider[key, FileListSelectionModel::class.java]
        } else {
            viewModelProvider[FileListSelectionModel::class.java]
        }
    }
}
