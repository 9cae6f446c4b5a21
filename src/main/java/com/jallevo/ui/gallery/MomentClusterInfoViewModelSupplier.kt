/*
 * Retrieves a MomentClusterInfoViewModel from the owner's store on every call and creates it only
 * when it is absent. It is usable as any () -> ViewModel.
 */
package com.jallevo.ui.gallery

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.jallevo.ui.explore.moments.MomentClusterInfoViewModel

internal class MomentClusterInfoViewModelSupplier(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The explicit factory is chosen first, then the owner's default factory, and the extras
        // accompany both.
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
                // With no default factory on the owner, the library fallback is used and the
                // extras are left out.
                ViewModelProvider(viewModelStoreOwner)
            }
        }
        // A non-null key keeps a separate instance per key within one store, while null uses the
        // class-based default key.
        return if (key != null) {
            viewModelProvider[key, MomentClusterInfoViewModel::class.java]
        } else {
            viewModelProvider[MomentClusterInfoViewModel::class.java]
        }
    }
}
