/*
 * Obtains a FileListSelectionModel from the owner's store on each call, creating one only if none
 * exists under the chosen key. It serves as a () -> ViewModel.
 */
package com.jallevo.ui.gallery

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.jallevo.ui.files.files.FileListSelectionModel

internal class MomentClusterFileListSelectionModelSupplier(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // An explicit factory has priority over the owner's default factory, and both paths
        // forward the extras.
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
                // This branch covers an owner with no default factory, where the library's
                // fallback provider runs without the extras.
                ViewModelProvider(viewModelStoreOwner)
            }
        }
        // A non-null key yields an instance separate from others of this class in the same store,
        // and null shares the default key.
        return if (key != null) {
            viewModelProvider[key, FileListSelectionModel::class.java]
        } else {
            viewModelProvider[FileListSelectionModel::class.java]
        }
    }
}
