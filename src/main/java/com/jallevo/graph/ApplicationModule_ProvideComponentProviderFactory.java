/*
 * Dagger factory that hands out the ComponentProvider built by the held ApplicationModule. get()
 * goes through the static provide method, so both paths share the same null check, and each call
 * asks the module anew.
 */
package com.jallevo.graph;

import com.jallevo.graph.components.ComponentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideComponentProviderFactory implements Factory<ComponentProvider> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideComponentProviderFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public ComponentProvider get() {
        return provideComponentProvider(module);
    }

    public static ApplicationModule_ProvideComponentProviderFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideComponentProviderFactory(module);
    }

    /**
     * If the module returns null, this throws NullPointerException instead of passing the null on.
     */
    public static ComponentProvider provideComponentProvider(ApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideComponentProvider$pcloud_googleplay_pCloudRelease());
    }
}
