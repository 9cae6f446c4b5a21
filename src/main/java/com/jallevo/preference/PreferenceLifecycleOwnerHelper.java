/*
 * Gives a preference its own lifecycle that follows attachment: RESUMED while attached and
 * DESTROYED once detached, with a fresh registry built for the same preference when it is attached
 * again.
 */
package com.jallevo.preference;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.preference.Preference;

import androidx.lifecycle.LifecycleOwner;

public final class PreferenceLifecycleOwnerHelper<T extends Preference & LifecycleOwner>
        implements LifecycleOwner {

    private final T preference;
    /**
     * Replaced on reattach, so observers added to the old registry are not carried over and must
     * be added again through getLifecycle().
     */
    private LifecycleRegistry lifecycleRegistry;

    public PreferenceLifecycleOwnerHelper(T preference) {
        this.preference = preference;
        this.lifecycleRegistry = new LifecycleRegistry(preference);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public final void onAttached() {
        // A destroyed registry cannot move to another state, so start a new one.
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycleRegistry = new LifecycleRegistry(preference);
        }
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
    }

    public final void onDetached() {
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }
}
