/*
 * Resolves a ControlsVisibilityViewModel from a ViewModelStoreOwner, choosing which factory to use
 * and whether to request the model under an explicit key. Because it implements Function0, an
 * instance can serve as the initializer of a Kotlin lazy delegate. Each invoke builds a new
 * ViewModelProvider, but the provider returns the model already held in the owner's store when
 * there is one.
 */
package com.jallevo.ui.files.favourites

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.jallevo.ui.ControlsVisibilityViewModel
import kotlin.jvm.functions.Function0

internal class ControlsVisibilityViewModelInitializer(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?,
) : Function0<ControlsVisibilityViewModel> {

    override fun invoke(): ControlsVisibilityViewModel {
        // The factory is chosen in this order: an explicit factory, then the owner's default
        // factory with the given extras, then the owner-only constructor.
        val provider: ViewModelProvider = when {
            factory != null -> ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
            viewModelStoreOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(viewModelStoreOwner.viewModelStore, viewModelStoreOwner.defaultViewModelProviderFactory, extras)
            else -> ViewModelProvider(viewModelStoreOwner)
        }
        return when {
            // A non-null key keeps the model under that key, so different keys give separate
            // instances in one store; a null key uses the class's default key.
            key != null -> provider[key, ControlsVisibilityViewModel::class.java]
            else -> provider[ControlsVisibilityViewModel::class.java]
        }
    }
}
