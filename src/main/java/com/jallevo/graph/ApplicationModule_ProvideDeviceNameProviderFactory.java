/*
 * Dagger factory that yields the DeviceNameProvider made by the held ApplicationModule. get()
 * delegates to the static method, which checks the result for null, and each call asks the module
 * anew.
 */
package com.jallevo.graph;

import com.jallevo.utils.device.DeviceNameProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideDeviceNameProviderFactory implements Factory<DeviceNameProvider> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideDeviceNameProviderFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public DeviceNameProvider get() {
        return provideDeviceNameProvider(module);
    }

    public static ApplicationModule_ProvideDeviceNameProviderFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideDeviceNameProviderFactory(module);
    }

    /**
     * Throws NullPointerException when the module returns null, so dependents such as the device
     * name factory never see null.
     */
    public static DeviceNameProvider provideDeviceNameProvider(ApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideDeviceNameProvider$pcloud_googleplay_pCloudRelease());
    }
}
