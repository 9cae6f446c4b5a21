package com.jallevo.graph;

import com.jallevo.utils.device.DeviceNameProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for the device name String. A DeviceNameProvider is pulled from the injected
 * Provider on each get() and handed to the module, and the module's result is checked for null.
 */
public final class ApplicationModule_ProvideDeviceNameFactory implements Factory<String> {
    private final ApplicationModule module;

    /**
     * Resolved at get() time, so each call may see a different instance if this provider is
     * unscoped.
     */
    private final Provider<DeviceNameProvider> providerProvider;

    public ApplicationModule_ProvideDeviceNameFactory(ApplicationModule module, Provider<DeviceNameProvider> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public String get() {
        return provideDeviceName(module, providerProvider.get());
    }

    public static ApplicationModule_ProvideDeviceNameFactory create(ApplicationModule module, Provider<DeviceNameProvider> providerProvider) {
        return new ApplicationModule_ProvideDeviceNameFactory(module, providerProvider);
    }

    /**
     * Null from the module raises NullPointerException rather than injecting a null name.
     */
    public static String provideDeviceName(ApplicationModule instance, DeviceNameProvider provider) {
        return Preconditions.checkNotNullFromProvides(instance.provideDeviceName$pcloud_googleplay_pCloudRelease(provider));
    }
}
