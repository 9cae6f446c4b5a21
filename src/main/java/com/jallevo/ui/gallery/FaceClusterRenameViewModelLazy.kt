/*
 * Builds a ViewModelProvider on each invoke and returns the FaceClusterRenameViewModel held in the
 * owner's store, creating it only when none is stored yet.
 */
package com.jallevo.ui.gallery

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import com.jallevo.ui.explore.faces.FaceClusterRenameViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import androidx.lifecycle.ViewModelStoreOwner

internal class FaceClusterRenameViewModelLazy(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?,
) : Function0<FaceClusterRenameViewModel> {

    override fun invoke(): FaceClusterRenameViewModel {
        // An explicit factory wins, then the owner's default factory, both given the extras; the
        // last branch passes only the owner, so the extras are not forwarded there.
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
        // A non-null key selects its own slot in the store; a null key falls back to the default
        // key derived from the class.
        return if (key != null) provider[key, FaceClusterRenameViewModel::class.java] else provider[FaceClusterRenameViewModel::class.java]
    }
}
