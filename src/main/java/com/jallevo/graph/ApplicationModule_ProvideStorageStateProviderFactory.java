/*
 * Dagger factory that hands out the StorageStateProvider built by the held ApplicationModule.
 * get() goes through the static method, so both paths share its null check, and each call asks the
 * module anew.
 */
package com.jallevo.graph;

import com.jallevo.file.StorageStateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideStorageStateProviderFactory implements Factory<StorageStateProvider> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideStorageStateProviderFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public StorageStateProvider get() {
        return provideStorageStateProvider(module);
    }

    public static ApplicationModule_ProvideStorageStateProviderFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideStorageStateProviderFactory(module);
    }

    /**
     * If the module returns null, this throws NullPointerException instead of passing the null on.
     */
    public static StorageStateProvider provideStorageStateProvider(ApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideStorageStateProvider$pcloud_googleplay_pCloudRelease());
    }
}
