/*
 * Dagger factory that builds the DeviceIdProvider from two dependencies, the Application and a
 * DeviceNameProvider. On each get() both are pulled from their Providers and handed to the module
 * method in that order, and the module's result is checked for null.
 */
package com.jallevo.graph;

import android.app.Application;

import com.jallevo.utils.device.DeviceIdProvider;
import com.jallevo.utils.device.DeviceNameProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationModule_ProvideDeviceIdGeneratorFactory implements Factory<DeviceIdProvider> {
    private final ApplicationModule module;

    /**
     * Bound as Application, so the module receives the application-wide context.
     */
    private final Provider<Application> appContextProvider;

    private final Provider<DeviceNameProvider> deviceNameProvider;

    public ApplicationModule_ProvideDeviceIdGeneratorFactory(ApplicationModule module, Provider<Application> appContextProvider, Provider<DeviceNameProvider> deviceNameProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
        this.deviceNameProvider = deviceNameProvider;
    }

    @Override
    public DeviceIdProvider get() {
        // Both dependencies are resolved before the module is called, so if either provider
        // throws, the module is never reached.
        return provideDeviceIdGenerator(module, appContextProvider.get(), deviceNameProvider.get());
    }

    public static ApplicationModule_ProvideDeviceIdGeneratorFactory create(ApplicationModule module, Provider<Application> appContextProvider, Provider<DeviceNameProvider> deviceNameProvider) {
        return new ApplicationModule_ProvideDeviceIdGeneratorFactory(module, appContextProvider, deviceNameProvider);
    }

    public static DeviceIdProvider provideDeviceIdGenerator(ApplicationModule instance, Application appContext, DeviceNameProvider deviceNameProvider) {
        // A null generator from the module throws NullPointerException instead of being injected.
        return Preconditions.checkNotNullFromProvides(instance.provideDeviceIdGenerator$pcloud_googleplay_pCloudRelease(appContext, deviceNameProvider));
    }
}
