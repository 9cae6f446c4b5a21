/*
 * Fetches a MapCameraPositionViewModel from a ViewModelStoreOwner whenever it is invoked. The
 * store holds the instance, so each call with an equal key returns the same camera state.
 */
package com.jallevo.ui.explore

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.jallevo.ui.explore.places.MapCameraPositionViewModel

internal class MapCameraPositionViewModelSupplier(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?,
) : () -> ViewModel {

    override fun invoke(): MapCameraPositionViewModel {
        // A supplied factory takes priority over the owner's default factory, which takes priority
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
                // The extras held by this class are not passed on here.
                ViewModelProvider(viewModelStoreOwner)
            }
        }

        // Keys let separate camera models coexist in one store; null uses the default per-class
        // key.
        return if (key != null) vmProvider[key, MapCameraPositionViewModel::class.java]
        else vmProvider[MapCameraPositionViewModel::class.java]
    }
}
