/*
 * Each call returns the FaceClusterVisibilityViewModel held in the owner's store, creating it on
 * first request. The provider uses the given factory and extras when a factory is passed. It uses
 * the owner's default factory and the same extras when the owner has one, and a bare
 * ViewModelProvider on the owner in any other case.
 */
package com.jallevo.ui.gallery

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.jallevo.ui.explore.faces.FaceClusterVisibilityViewModel

private class FaceClusterVisibilityViewModelProvider(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?,
) : () -> FaceClusterVisibilityViewModel {

    override fun invoke(): FaceClusterVisibilityViewModel {
        val viewModelProvider =
            if (factory != null) {
                ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
            } else {
                if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    ViewModelProvider(
                        viewModelStoreOwner.viewModelStore,
                        viewModelStoreOwner.defaultViewModelProviderFactory,
                        extras
                    )
                } else {
                    ViewModelProvider(viewModelStoreOwner)
                }
            }
        // With a key, instances are stored per key; without one, every unkeyed caller on this
        // store shares the class's default slot.
        return if (key != null) {
            viewModelProvider.get(key, FaceClusterVisibilityViewModel::class.java)
        } else {
            viewModelProvider.get(FaceClusterVisibilityViewModel::class.java)
        }
    }

}
