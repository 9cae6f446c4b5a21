/*
 * Supplies the MomentClustersViewModel stored in the owner's ViewModelStore, creating it on the
 * first invoke for a given key and returning that same instance afterwards.
 */
package com.jallevo.ui.gallery

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import com.jallevo.ui.explore.moments.MomentClustersViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import androidx.lifecycle.ViewModelStoreOwner

class MomentClustersViewModelLazy(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?,
) : Function0<MomentClustersViewModel> {

    override fun invoke(): MomentClustersViewModel {
        // The explicit factory takes priority over the owner's default factory, and both get the
        // extras; without either, the owner-only provider is used and the extras are dropped.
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
        // A null key uses the default key taken from the class.
        return if (key != null) provider[key, MomentClustersViewModel::class.java] else provider[MomentClustersViewModel::class.java]
    }
}
