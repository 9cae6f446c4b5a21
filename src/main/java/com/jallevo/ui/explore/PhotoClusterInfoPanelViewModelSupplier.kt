/*
 * Fetches a PhotoClusterInfoViewModel from a ViewModelStoreOwner every time it is invoked. The
 * owner's store caches it, so repeated calls with one key share the instance.
 */
package com.jallevo.ui.explore

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.jallevo.ui.explore.places.PhotoClusterInfoViewModel

internal class PhotoClusterInfoPanelViewModelSupplier(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?,
) : () -> ViewModel {

    override fun invoke(): PhotoClusterInfoViewModel {
        // Factory order: the supplied factory, then the owner's default factory, then the
        // library's own default.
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
                // The extras held here are not passed.
                ViewModelProvider(viewModelStoreOwner)
            }
        }

        // Two suppliers using different keys get separate info models in one store, while null
        // falls back to the class-based default key.
        return if (key != null) vmProvider[key, PhotoClusterInfoViewModel::class.java]
        else vmProvider[PhotoClusterInfoViewModel::class.java]
    }
}
