/*
 * Returns the PreviewPageProviderViewModel kept in the owner's ViewModelStore, building a
 * ViewModelProvider per invoke and letting the store reuse an existing instance.
 */
package com.jallevo.ui.gallery

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import com.jallevo.ui.files.search.PreviewPageProviderViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import androidx.lifecycle.ViewModelStoreOwner

class PreviewPageProviderViewModelLazy(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?,
) : Function0<PreviewPageProviderViewModel> {

    override fun invoke(): PreviewPageProviderViewModel {
        // Picks the passed factory with extras, else the owner's default factory with extras, else
        // a provider from the owner alone, which receives no extras.
        val provider = if (factory != null) ViewModelProvider(
            viewModelStoreOwner.viewModelStore,
            factory,
            extras,
        ) else if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) ViewModelProvider(
            viewModelStoreOwner.viewModelStore,
            viewModelStoreOwner.defaultViewModelProviderFactory,
            extras,
        ) else ViewModelProvider(
            viewModelStoreOwner,
        )
        // Passing a key keeps this instance apart from the unkeyed one, which is stored under the
        // default key derived from the class.
        return if (key != null) provider[key, PreviewPageProviderViewModel::class.java] else provider[PreviewPageProviderViewModel::class.java]
    }
}
