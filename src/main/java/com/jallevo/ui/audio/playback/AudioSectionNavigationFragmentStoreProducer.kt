/*
 * Returns the ViewModelStore of the lazily resolved owner. The first invoke forces the Lazy, and
 * later calls read the store from that same resolved owner.
 */
package com.jallevo.ui.audio.playback

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

public class AudioSectionNavigationFragmentStoreProducer : Lambda<ViewModelStore>, Function0<ViewModelStore> {
    private val ownerDelegate: Lazy<ViewModelStoreOwner>

    constructor(ownerDelegate: Lazy<ViewModelStoreOwner>) : super(0) {
        this.ownerDelegate = ownerDelegate
    }

    public override fun invoke(): ViewModelStore {
        return this.ownerDelegate.value.viewModelStore
    }
}
