/*
 * Hands back a ScreenFlagsViewModel held in the owner's ViewModelStore each time it is invoked.
 * Every call constructs a fresh provider, but the ViewModel is stored per key. Calls with an equal
 * key therefore share one instance until the store is cleared.
 */
package com.jallevo.ui.encryption

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.jallevo.ui.ScreenFlagsViewModel

// 2.2 -> 1
class ScreenFlagsViewModelFactory22One(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?
) : Function0<ScreenFlagsViewModel> {
    override fun invoke(): ScreenFlagsViewModel {

        // A caller-supplied factory takes priority over the owner's default factory, and both use
        // the given extras.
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
            // Only reached when the owner offers no default factory, so the plain instance factory
            // applies and the given extras are ignored.
            ViewModelProvider(viewModelStoreOwner)
        }

        // Each non-null key keeps its own instance, while null maps to the default key built from
        // the class.
        return if (key != null) {
            vmProvider[key, ScreenFlagsViewModel::class.java]
        } else {
            vmProvider[ScreenFlagsViewModel::class.java]
        }
    }
}
