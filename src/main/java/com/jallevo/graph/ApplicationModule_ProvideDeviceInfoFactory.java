/*
 * Dagger factory that assembles DeviceVersionInfo from the device name, device id and product id.
 * Each value comes from its own Provider and is passed to the module method. Name and id share the
 * type String, so they are told apart only by which Provider field supplies them.
 */
package com.jallevo.graph;

import com.jallevo.account.DeviceVersionInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationModule_ProvideDeviceInfoFactory implements Factory<DeviceVersionInfo> {
    private final ApplicationModule module;

    private final Provider<String> deviceNameProvider;

    private final Provider<String> deviceIdProvider;

    /**
     * Yields a boxed Integer, but provideDeviceInfo takes an int, so a null from this provider
     * would throw NullPointerException on unboxing.
     */
    private final Provider<Integer> productIdProvider;

    public ApplicationModule_ProvideDeviceInfoFactory(ApplicationModule module, Provider<String> deviceNameProvider, Provider<String> deviceIdProvider, Provider<Integer> productIdProvider) {
        this.module = module;
        this.deviceNameProvider = deviceNameProvider;
        this.deviceIdProvider = deviceIdProvider;
        this.productIdProvider = productIdProvider;
    }

    @Override
    public DeviceVersionInfo get() {
        // Argument order must match the module signature: name, then id, then product id. Swapping
        // the two String providers would still compile.
        return provideDeviceInfo(module, deviceNameProvider.get(), deviceIdProvider.get(), productIdProvider.get());
    }

    public static ApplicationModule_ProvideDeviceInfoFactory create(ApplicationModule module, Provider<String> deviceNameProvider, Provider<String> deviceIdProvider, Provider<Integer> productIdProvider) {
        return new ApplicationModule_ProvideDeviceInfoFactory(module, deviceNameProvider, deviceIdProvider, productIdProvider);
    }

    public static DeviceVersionInfo provideDeviceInfo(ApplicationModule instance, String deviceName, String deviceId, int productId) {
        return Preconditions.checkNotNullFromProvides(instance.provideDeviceInfo$pcloud_googleplay_pCloudRelease(deviceName, deviceId, productId));
    }
}
