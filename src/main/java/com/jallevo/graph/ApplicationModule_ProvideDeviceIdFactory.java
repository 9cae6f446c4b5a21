/*
 * Dagger factory for the device id String. get() first pulls a DeviceIdProvider from the injected
 * Provider, then passes it to the module method, and the module's result is checked for null.
 */
package com.jallevo.graph;

import com.jallevo.utils.device.DeviceIdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationModule_ProvideDeviceIdFactory implements Factory<String> {
    private final ApplicationModule module;

    /**
     * Resolved on every get(), not when the factory is built, so the id comes from whatever
     * instance this provider returns at that moment.
     */
    private final Provider<DeviceIdProvider> providerProvider;

    public ApplicationModule_ProvideDeviceIdFactory(ApplicationModule module, Provider<DeviceIdProvider> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public String get() {
        return provideDeviceId(module, providerProvider.get());
    }

    public static ApplicationModule_ProvideDeviceIdFactory create(ApplicationModule module, Provider<DeviceIdProvider> providerProvider) {
        return new ApplicationModule_ProvideDeviceIdFactory(module, providerProvider);
    }

    /**
     * A null id from the module raises NullPointerException here.
     */
    public static String provideDeviceId(ApplicationModule instance, DeviceIdProvider provider) {
        return Preconditions.checkNotNullFromProvides(instance.provideDeviceId$pcloud_googleplay_pCloudRelease(provider));
    }
}
