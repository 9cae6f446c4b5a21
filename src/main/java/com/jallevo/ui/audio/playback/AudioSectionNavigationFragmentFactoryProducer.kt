/*
 * Picks the ViewModelProvider.Factory for a view-model lookup. It uses the lazily resolved owner's
 * default factory when the owner offers one, and otherwise the fragment's own default factory.
 * Reading the owner forces the Lazy, so the owner producer runs on the first call.
 */
package com.jallevo.ui.audio.playback

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

public class AudioSectionNavigationFragmentFactoryProducer : Lambda<ViewModelProvider.Factory>,
    Function0<ViewModelProvider.Factory> {
    private val fragment: Fragment
    private val ownerDelegate: Lazy<ViewModelStoreOwner>

    constructor(fragment: Fragment, ownerDelegate: Lazy<ViewModelStoreOwner>) : super(0) {
        this.fragment = fragment
        this.ownerDelegate = ownerDelegate
    }

    public override fun invoke(): ViewModelProvider.Factory {
        val owner: ViewModelStoreOwner = this.ownerDelegate.value
        val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
        if (factoryOwner != null) {
            // The result is held as nullable, so a null from the owner also falls through to the
            // fragment's factory.
            val factory: ViewModelProvider.Factory? = factoryOwner.defaultViewModelProviderFactory
            if (factory != null) {
                return factory
            }
        }

        return this.fragment.defaultViewModelProviderFactory
    }
}
