/*
 * Supplies the CreationExtras for a view-model lookup. A non-null result from the explicit
 * producer wins. Otherwise the owner's default extras are used if the owner provides a default
 * factory, and otherwise CreationExtras.Empty is returned.
 */
package com.jallevo.ui.audio.playback

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

public class AudioSectionNavigationFragmentExtrasProducer : Lambda<CreationExtras>, Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras>?
    private val ownerDelegate: Lazy<ViewModelStoreOwner>

    constructor(extrasProducer: Function0<CreationExtras>?, ownerDelegate: Lazy<ViewModelStoreOwner>) : super(0) {
        this.extrasProducer = extrasProducer
        this.ownerDelegate = ownerDelegate
    }

    public override fun invoke(): CreationExtras {
        val extrasProducer = this.extrasProducer
        if (extrasProducer != null) {
            val extras: CreationExtras? = extrasProducer.invoke()
            if (extras != null) {
                return extras
            }
        }

        // Reading value forces the Lazy, so the owner is resolved only when no explicit extras
        // came back.
        val owner = this.ownerDelegate.value
        // A plain ViewModelStoreOwner without a default factory has no default extras and gets
        // Empty.
        val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
        if (factoryOwner != null) {
            return factoryOwner.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
