package com.jallevo.ui

import androidx.lifecycle.Lifecycle.State
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * A [LifecycleOwner] whose lifecycle can be destroyed and replaced with a fresh one via [reset].
 */
class ImageLoadingLifecycleOwner : LifecycleOwner {

    override var lifecycle: LifecycleRegistry = LifecycleRegistry(this);

    fun reset(initialState: State? = null) {
        // Destroying the old registry first ends its observers before the new one replaces it.
        lifecycle.currentState = State.DESTROYED
        val lifecycle = LifecycleRegistry(this)
        // With no initial state the new registry stays at INITIALIZED.
        if (initialState != null)
            lifecycle.currentState = initialState
        this.lifecycle = lifecycle;
    }

}
