/*
 * Looks up the MomentClusterInfoViewModel in the given owner's ViewModelStore on each invoke,
 * creating it through the selected factory only when it is not already stored.
 */
package com.jallevo.ui.gallery

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import com.jallevo.ui.explore.moments.MomentClusterInfoViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import androidx.lifecycle.ViewModelStoreOwner

class MomentClusterInfoViewModelLazy(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?,
) : Function0<MomentClusterInfoViewModel> {

    override fun invoke(): MomentClusterInfoViewModel {
        // Selection order is explicit factory, then the owner's default factory, each with extras;
        // an owner lacking both falls to the owner-only provider, which does not receive the
        // extras.
        val provider = if (factory != null) ViewModelProvider(
            viewModelStoreOwner.viewModelStore,
            factory,
            extras,
        ) else if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) ViewModelProvider(
            viewModelStoreOwner.viewModelStore,
            viewModelStoreOwner.defaultViewModelProviderFactory,
            extras,
        ) else ViewModelProvider(
            viewModelStoreOwner,
        )
        // Keyed and unkeyed lookups use different slots, so a keyed instance is separate from the
        // default one.
        return if (key != null) provider[key, MomentClusterInfoViewModel::class.java] else provider[MomentClusterInfoViewModel::class.java]
    }
}
