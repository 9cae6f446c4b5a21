/*
 * Dagger factory that yields the ApplicationStateProvider through the ApplicationModule kept in
 * its field. get() forwards to the static provide method, which checks the module's result for
 * null. Each call reaches the module again, and the factory keeps no instance of its own.
 */
package com.jallevo.graph;

import com.jallevo.ApplicationStateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideApplicationStateProviderFactory implements Factory<ApplicationStateProvider> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideApplicationStateProviderFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public ApplicationStateProvider get() {
        return provideApplicationStateProvider(module);
    }

    public static ApplicationModule_ProvideApplicationStateProviderFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideApplicationStateProviderFactory(module);
    }

    /**
     * A null from the module throws NullPointerException here, so injection sites never receive a
     * null provider.
     */
    public static ApplicationStateProvider provideApplicationStateProvider(ApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideApplicationStateProvider());
    }
}
