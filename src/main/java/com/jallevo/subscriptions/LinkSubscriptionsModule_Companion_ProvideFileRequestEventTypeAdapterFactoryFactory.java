/*
 * Dagger factory that supplies the file-request event TypeAdapterFactory through the module's
 * companion method and rejects a null result. create returns one shared, stateless factory
 * instance.
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.serialization.TypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinkSubscriptionsModule_Companion_ProvideFileRequestEventTypeAdapterFactoryFactory implements Factory<TypeAdapterFactory> {
    @Override
    public TypeAdapterFactory get() {
        // Every call goes through the companion method, which builds a new
        // LinkEventTypeAdapterFactory each time, so nothing is cached here.
        return provideFileRequestEventTypeAdapterFactory();
    }

    public static LinkSubscriptionsModule_Companion_ProvideFileRequestEventTypeAdapterFactoryFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TypeAdapterFactory provideFileRequestEventTypeAdapterFactory() {
        return Preconditions.checkNotNull(LinkSubscriptionsModule.Companion.provideFileRequestEventTypeAdapterFactory());
    }

    /**
     * The holder class is first loaded on the first create call, which is when INSTANCE is built.
     */
    public static final class InstanceHolder {
        static final LinkSubscriptionsModule_Companion_ProvideFileRequestEventTypeAdapterFactoryFactory INSTANCE = new LinkSubscriptionsModule_Companion_ProvideFileRequestEventTypeAdapterFactoryFactory();

        private InstanceHolder() {
        }
    }
}
