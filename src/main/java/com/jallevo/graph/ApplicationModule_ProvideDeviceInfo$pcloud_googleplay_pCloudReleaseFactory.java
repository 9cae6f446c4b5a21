/*
 * Dagger factory for DeviceVersionInfo, which the module assembles from a device name, a device ID
 * and an integer product ID. Each input is fetched from its Provider when get runs.
 */
package com.jallevo.graph;

import com.jallevo.account.DeviceVersionInfo;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApplicationModule_ProvideDeviceInfo$pcloud_googleplay_pCloudReleaseFactory implements Factory<DeviceVersionInfo> {
  private final ApplicationModule module;

  /**
   * deviceNameProvider and deviceIdProvider share the type Provider<String>, so only their
   * position in create and in the constructor tells them apart. Swapping them still compiles and
   * silently swaps the name and the ID.
   */
  private final Provider<String> deviceNameProvider;

  private final Provider<String> deviceIdProvider;

  private final Provider<Integer> productIdProvider;

  private ApplicationModule_ProvideDeviceInfo$pcloud_googleplay_pCloudReleaseFactory(
      ApplicationModule module, Provider<String> deviceNameProvider,
      Provider<String> deviceIdProvider, Provider<Integer> productIdProvider) {
    this.module = module;
    this.deviceNameProvider = deviceNameProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.productIdProvider = productIdProvider;
  }

  @Override
  public DeviceVersionInfo get() {
    // intValue unboxes the product ID, so a null Integer from productIdProvider throws
    // NullPointerException before the module is called.
    return provideDeviceInfo$pcloud_googleplay_pCloudRelease(module, deviceNameProvider.get(), deviceIdProvider.get(), productIdProvider.get().intValue());
  }

  public static ApplicationModule_ProvideDeviceInfo$pcloud_googleplay_pCloudReleaseFactory create(
      ApplicationModule module, Provider<String> deviceNameProvider,
      Provider<String> deviceIdProvider, Provider<Integer> productIdProvider) {
    return new ApplicationModule_ProvideDeviceInfo$pcloud_googleplay_pCloudReleaseFactory(module, deviceNameProvider, deviceIdProvider, productIdProvider);
  }

  public static DeviceVersionInfo provideDeviceInfo$pcloud_googleplay_pCloudRelease(
      ApplicationModule instance, String deviceName, String deviceId, int productId) {
    // A null DeviceVersionInfo from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceInfo$pcloud_googleplay_pCloudRelease(deviceName, deviceId, productId));
  }
}
