/*
 * Obtains a ScreenFlagsViewModel from the owner's ViewModelStore whenever invoked, creating it
 * only if the store has none for the key. A new ViewModelProvider is built on every call. Caching
 * lives in the store, so one key maps to one instance until the store is cleared.
 */
package com.jallevo.ui.encryption

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.jallevo.ui.ScreenFlagsViewModel

// 2.0 -> 4
class ScreenFlagsViewModelFactory20Four(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?
) : Function0<ScreenFlagsViewModel> {
    override fun invoke(): ScreenFlagsViewModel {

        // The explicit factory is chosen first, and failing that the owner's default factory;
        // either way the given extras are supplied.
        val vmProvider = if (factory != null) {
            ViewModelProvider(
                store = viewModelStoreOwner.viewModelStore,
                factory = factory,
                defaultCreationExtras = extras
            )
        } else if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            ViewModelProvider(
                store = viewModelStoreOwner.viewModelStore,
                factory = viewModelStoreOwner.defaultViewModelProviderFactory,
                defaultCreationExtras = extras
            )
        } else {
            // The owner has no default factory here, so the library's plain instance factory is
            // used and the given extras are left out.
            ViewModelProvider(viewModelStoreOwner)
        }

        // Different keys hold independent instances in the same store, and a null key uses the
        // default derived from the class.
        return if (key != null) {
            vmProvider[key, ScreenFlagsViewModel::class.java]
        } else {
            vmProvider[ScreenFlagsViewModel::class.java]
        }
    }
}
