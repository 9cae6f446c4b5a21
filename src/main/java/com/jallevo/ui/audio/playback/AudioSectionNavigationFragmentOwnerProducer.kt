/*
 * Wraps a ViewModelStoreOwner producer as a zero-argument function and forwards each call to it,
 * so every invoke runs the wrapped producer again.
 */
package com.jallevo.ui.audio.playback

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

public class AudioSectionNavigationFragmentOwnerProducer : Lambda<ViewModelStoreOwner>, Function0<ViewModelStoreOwner> {
    private val ownerProducer: Function0<ViewModelStoreOwner>

    constructor(ownerProducer: Function0<ViewModelStoreOwner>) : super(0) {
        this.ownerProducer = ownerProducer
    }

    public override fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer.invoke()
    }
}
