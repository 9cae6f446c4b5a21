/*
 * Fetches a ScreenFlagsViewModel from a ViewModelStoreOwner whenever it is invoked. The owner's
 * store keeps the instance, so the same key always returns the same flags holder.
 */
package com.jallevo.ui.explore

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.jallevo.ui.ScreenFlagsViewModel

internal class ScreenFlagsViewModelSupplier(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?,
) : () -> ViewModel {

    override fun invoke(): ScreenFlagsViewModel {
        // A supplied factory has priority over the owner's default factory, and that has priority
        // over the library default.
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
                // The extras of this class are not passed here.
                ViewModelProvider(viewModelStoreOwner)
            }
        }

        // A key keeps separate flag holders apart in one store; null uses the class-based default
        // key.
        return if (key != null) vmProvider[key, ScreenFlagsViewModel::class.java]
        else vmProvider[ScreenFlagsViewModel::class.java]
    }
}
