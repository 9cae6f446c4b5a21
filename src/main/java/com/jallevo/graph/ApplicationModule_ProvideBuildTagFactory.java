/*
 * Dagger factory for the build tag String, which it reads from the held ApplicationModule. Each
 * get() asks the module again and keeps no value.
 */
package com.jallevo.graph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideBuildTagFactory implements Factory<String> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideBuildTagFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return provideBuildTag(module);
    }

    public static ApplicationModule_ProvideBuildTagFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideBuildTagFactory(module);
    }

    /**
     * A null tag from the module becomes a NullPointerException here and never reaches the
     * injection site.
     */
    public static String provideBuildTag(ApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideBuildTag$pcloud_googleplay_pCloudRelease());
    }
}
