@file:JvmName("AnimationsKt")

package com.jallevo.utils

import android.animation.Animator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Binds this animator to [owner]'s lifecycle: it is cancelled, and all its listeners removed,
 * when the owner is destroyed, so an animation of a view does not outlive that view. An owner
 * already destroyed cancels it at once.
 */
fun Animator.setLifecycleOwner(owner: LifecycleOwner) {
    val animator = this
    if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
        animator.cancel()
        return
    }
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            animator.cancel()
            animator.removeAllListeners()
        }
    })
}
