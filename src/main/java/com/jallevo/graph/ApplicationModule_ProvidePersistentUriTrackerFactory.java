/*
 * Dagger factory that yields the PersistentUriTracker from the held ApplicationModule. get()
 * forwards to the static provide method, which checks the module's result for null, and each call
 * asks the module again.
 */
package com.jallevo.graph;

import com.jallevo.PersistentUriTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidePersistentUriTrackerFactory implements Factory<PersistentUriTracker> {
    private final ApplicationModule module;

    public ApplicationModule_ProvidePersistentUriTrackerFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public PersistentUriTracker get() {
        return providePersistentUriTracker(module);
    }

    public static ApplicationModule_ProvidePersistentUriTrackerFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvidePersistentUriTrackerFactory(module);
    }

    /**
     * A null tracker from the module throws NullPointerException here instead of reaching the
     * injection site.
     */
    public static PersistentUriTracker providePersistentUriTracker(ApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providePersistentUriTracker());
    }
}
