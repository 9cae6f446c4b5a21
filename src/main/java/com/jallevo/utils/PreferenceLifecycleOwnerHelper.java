/*
 * Gives a preference a lifecycle backed by a LifecycleRegistry that reports the preference as its
 * owner: INITIALIZED on creation, RESUMED on attach and DESTROYED on detach.
 */
package com.jallevo.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.preference.Preference;

import androidx.lifecycle.LifecycleOwner;

public class PreferenceLifecycleOwnerHelper implements LifecycleOwner {
    private final LifecycleRegistry lifecycleRegistry;

    public <T extends Preference & LifecycleOwner> PreferenceLifecycleOwnerHelper(T preference) {
        this.lifecycleRegistry = new LifecycleRegistry(preference);
        this.lifecycleRegistry.setCurrentState(Lifecycle.State.INITIALIZED);
    }

    @Override // androidx.lifecycle.LifecycleOwner
    public Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    public void onAttached() {
        // Jumping straight to RESUMED makes the registry dispatch ON_CREATE, ON_START and
        // ON_RESUME in that order.
        this.lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
    }

    public void onDetached() {
        this.lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }
}
