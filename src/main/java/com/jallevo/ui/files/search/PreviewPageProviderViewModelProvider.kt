/*
 * Fetches a PreviewPageProviderViewModel from the store owner's ViewModelStore when called. It
 * picks the factory by precedence and uses the optional key to address a particular stored
 * instance.
 */
package com.jallevo.ui.files.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class PreviewPageProviderViewModelProvider(
        private val factory: Factory?,
        private val viewModelStoreOwner: ViewModelStoreOwner,
        private val extras: CreationExtras,
        private val key: String?
) : Function0<ViewModel> {

    override fun invoke(): ViewModel {
        val provider = if (factory != null) {
            ViewModelProvider(viewModelStoreOwner.viewModelStore, factory!!, extras)
        } else if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            ViewModelProvider(viewModelStoreOwner.viewModelStore,
                    (viewModelStoreOwner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory,
                    extras
            )
        } else {
            // Here the extras passed to the constructor are ignored.
            ViewModelProvider(viewModelStoreOwner)
        }

        // Without a key the library's class-derived default key applies, so all unkeyed callers on
        // the same store share one instance.
        return key?.let {
            provider[it, PreviewPageProviderViewModel::class.java]
        } ?: provider[PreviewPageProviderViewModel::class.java]
    }
}
