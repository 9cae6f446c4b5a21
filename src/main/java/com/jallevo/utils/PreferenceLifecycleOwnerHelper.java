package com.jallevo.utils;

import androidx.lifecycle.f;
import androidx.lifecycle.j;
import androidx.preference.Preference;

import unnamed.oe3;

/**
 * The lifecycle follows attachment: INITIALIZED when built, RESUMED while attached, DESTROYED
 * after detach.
 */
public class PreferenceLifecycleOwnerHelper implements oe3 {
    private final j lifecycleRegistry;

    public <T extends Preference & oe3> PreferenceLifecycleOwnerHelper(T preference) {
        this.lifecycleRegistry = new j(preference);
        this.lifecycleRegistry.o(f.b.INITIALIZED);
    }

    @Override // unnamed.oe3
    public f getLifecycle() {
        return this.lifecycleRegistry;
    }

    public void onAttached() {
        // This goes straight to RESUMED with no intermediate state set here.
        this.lifecycleRegistry.o(f.b.RESUMED);
    }

    public void onDetached() {
        this.lifecycleRegistry.o(f.b.DESTROYED);
    }
}
