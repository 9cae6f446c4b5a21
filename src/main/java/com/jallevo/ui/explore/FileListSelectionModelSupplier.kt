/*
 * Fetches a FileListSelectionModel from a ViewModelStoreOwner each time it is invoked. Because the
 * owner's store keeps the instance, repeated calls with the same key return the same model.
 */
package com.jallevo.ui.explore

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

    override fun invoke(): FileListSelectionModel {
        // An explicit factory wins, then the owner's default factory, then the library default.
        val vmProvider = if (factory != null) {
            ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
        } else {
            if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                ViewModelProvider(
                    viewModelStoreOwner.viewModelStore,
                    viewModelStoreOwner.defaultViewModelProviderFactory,
                    extras
                )
            } else {
                // The extras given to this class are not passed in this branch.
                ViewModelProvider(viewModelStoreOwner)
            }
        }

        // A non-null key lets several models live in one store; a null key uses the library's
        // per-class default key.
        return if (key != null) vmProvider[key, FileListSelectionModel::class.java]
        else vmProvider[FileListSelectionModel::class.java]
    }
}
