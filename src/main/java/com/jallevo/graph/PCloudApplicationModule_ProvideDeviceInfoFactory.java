/*
 * Dagger factory for DeviceVersionInfo: get resolves the device name, device id and product id
 * providers and passes them to the module's static provideDeviceInfo, while proxyProvideDeviceInfo
 * does the same from plain values.
 */
package com.jallevo.graph;

import com.jallevo.account.DeviceVersionInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PCloudApplicationModule_ProvideDeviceInfoFactory implements Factory<DeviceVersionInfo> {
  private final Provider<String> deviceNameProvider;

  private final Provider<String> deviceIdProvider;

  private final Provider<Integer> productIdProvider;

  public PCloudApplicationModule_ProvideDeviceInfoFactory(
      Provider<String> deviceNameProvider,
      Provider<String> deviceIdProvider,
      Provider<Integer> productIdProvider) {
    this.deviceNameProvider = deviceNameProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.productIdProvider = productIdProvider;
  }

  @Override
  public DeviceVersionInfo get() {
    // Each get calls all three providers again; if provideDeviceInfo returns null, checkNotNull
    // throws a NullPointerException carrying the quoted message instead of returning it.
    return Preconditions.checkNotNull(
        PCloudApplicationModule.provideDeviceInfo(deviceNameProvider.get(), deviceIdProvider.get(), productIdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PCloudApplicationModule_ProvideDeviceInfoFactory create(
      Provider<String> deviceNameProvider,
      Provider<String> deviceIdProvider,
      Provider<Integer> productIdProvider) {
    return new PCloudApplicationModule_ProvideDeviceInfoFactory(deviceNameProvider, deviceIdProvider, productIdProvider);
  }

  /**
   * Takes the product id as a primitive int, so a null product id cannot reach provideDeviceInfo
   * through this path.
   */
  public static DeviceVersionInfo proxyProvideDeviceInfo(String deviceName, String deviceId, int productId) {
    return Preconditions.checkNotNull(
        PCloudApplicationModule.provideDeviceInfo(deviceName, deviceId, productId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
