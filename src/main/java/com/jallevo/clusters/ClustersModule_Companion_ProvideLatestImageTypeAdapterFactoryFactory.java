/*
 * Exposes the LatestImageTypeAdapterFactory singleton from ClustersModule.Companion through the
 * Factory interface. The factory has no dependencies, so one instance, held in InstanceHolder,
 * serves every caller of create. Both get and the static helper read the Companion method and fail
 * through Preconditions if it returns null.
 */
package com.jallevo.clusters;

import com.jallevo.networking.serialization.TypeAdapterFactory;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * This is a factory for calling {@link ClustersModule.Companion#provideLatestImageTypeAdapterFactory()}
 * method.
 *
 * @see ClustersModule.Companion#provideLatestImageTypeAdapterFactory()
 */
public final class ClustersModule_Companion_ProvideLatestImageTypeAdapterFactoryFactory implements Factory<TypeAdapterFactory> {
    @Override
    public TypeAdapterFactory get() {
        // Delegates to the static helper so both paths share the same null check.
        return provideLatestImageTypeAdapterFactory();
    }

    /**
     * Creates a factory for {@link ClustersModule.Companion#provideLatestImageTypeAdapterFactory()}.
     */
    public static ClustersModule_Companion_ProvideLatestImageTypeAdapterFactoryFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TypeAdapterFactory provideLatestImageTypeAdapterFactory() {
        // Preconditions throws instead of returning when the Companion method yields null.
        return Preconditions.checkNotNullFromProvides(ClustersModule.Companion.provideLatestImageTypeAdapterFactory());
    }

    public static final class InstanceHolder {
        /**
         * The JVM initialises this field only when InstanceHolder is first used, and it does so
         * once and thread-safely, so create needs no locking.
         */
        static final ClustersModule_Companion_ProvideLatestImageTypeAdapterFactoryFactory INSTANCE = new ClustersModule_Companion_ProvideLatestImageTypeAdapterFactoryFactory();

        private InstanceHolder() {}
    }
}
