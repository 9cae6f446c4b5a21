/*
 * Detaches an app bar offset listener once the observed lifecycle is destroyed, then stops
 * observing, so neither one outlives the owner.
 */
package com.jallevo.ui.links.details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.appbar.AppBarLayout

/**
 * Removes [listener] from [appBar] once the observed lifecycle reaches [Lifecycle.State.DESTROYED],
 * and stops observing it.
 */
class AppBarOffsetListenerRemover(
        private val appBar: AppBarLayout,
        private val listener: AppBarLayout.OnOffsetChangedListener) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Tests the current state rather than the event type, so cleanup runs on the first event
        // seen after destruction.
        if (source.lifecycle.currentState === Lifecycle.State.DESTROYED) {
            source.lifecycle.removeObserver(this)
            appBar.removeOnOffsetChangedListener(listener)
        }
    }
}
