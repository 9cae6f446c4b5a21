/*
 * Resolves the ElementPositionViewModel held by a ViewModelStoreOwner each time it is invoked.
 * Because the store keeps instances, repeated calls return the same view model instead of creating
 * a new one.
 */
package com.jallevo.ui.gallery

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.jallevo.ui.ElementPositionViewModel

internal class ElementPositionViewModelProvider(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?,
) : () -> ElementPositionViewModel{
    override fun invoke(): ElementPositionViewModel {
        // An explicit factory wins, then the owner's default factory. The last branch is the
        // one-argument constructor, which does not use the passed extras.
        val viewModelProvider = if(factory != null) {
            ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
        } else if(viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            ViewModelProvider(
                viewModelStoreOwner.viewModelStore,
                viewModelStoreOwner.defaultViewModelProviderFactory,
                extras
            )
        } else ViewModelProvider(viewModelStoreOwner)
        // A non-null key stores the view model under that key, so different keys give distinct
        // instances in one store.
        return if (key != null) viewModelProvider[key, ElementPositionViewModel::class.java] else viewModelProvider[ElementPositionViewModel::class.java]
    }
}
