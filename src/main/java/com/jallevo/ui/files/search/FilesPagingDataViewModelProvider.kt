/*
 * Obtains a FilesPagingDataViewModel from the given ViewModelStoreOwner on invoke. The factory
 * comes from the constructor if set, else from the owner's default, else from the library, and the
 * key decides which stored instance answers.
 */
package com.jallevo.ui.files.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.jallevo.ui.files.FilesPagingDataViewModel

internal class FilesPagingDataViewModelProvider(
        private val factory: Factory?,
        private val viewModelStoreOwner: ViewModelStoreOwner,
        private val extras: CreationExtras,
        private val key: String?
) : Function0<ViewModel> {

    override fun invoke(): ViewModel {
        val provider = if (factory != null) {
            ViewModelProvider(viewModelStoreOwner.viewModelStore, factory!!, extras)
        } else if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            // The default factory is read from the owner on every call rather than cached here.
            ViewModelProvider(viewModelStoreOwner.viewModelStore,
                    (viewModelStoreOwner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory,
                    extras
            )
        } else {
            ViewModelProvider(viewModelStoreOwner)
        }

        // The elvis branch runs only for a null key, since a keyed get always returns a value.
        return key?.let {
            provider[it, FilesPagingDataViewModel::class.java]
        } ?: provider[FilesPagingDataViewModel::class.java]
    }
}
