/*
 * Dagger factory for the device ID String, which the module derives from a DeviceIdProvider
 * resolved on each get.
 */
package com.jallevo.graph;

import com.jallevo.utils.device.DeviceIdProvider;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApplicationModule_ProvideDeviceId$pcloud_googleplay_pCloudReleaseFactory implements Factory<String> {
  private final ApplicationModule module;

  /**
   * A provider of the DeviceIdProvider, not of the ID itself; the module produces the ID from what
   * this yields.
   */
  private final Provider<DeviceIdProvider> providerProvider;

  private ApplicationModule_ProvideDeviceId$pcloud_googleplay_pCloudReleaseFactory(
      ApplicationModule module, Provider<DeviceIdProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public String get() {
    // Resolves the DeviceIdProvider first, then lets the module turn it into the ID string.
    return provideDeviceId$pcloud_googleplay_pCloudRelease(module, providerProvider.get());
  }

  public static ApplicationModule_ProvideDeviceId$pcloud_googleplay_pCloudReleaseFactory create(
      ApplicationModule module, Provider<DeviceIdProvider> providerProvider) {
    return new ApplicationModule_ProvideDeviceId$pcloud_googleplay_pCloudReleaseFactory(module, providerProvider);
  }

  public static String provideDeviceId$pcloud_googleplay_pCloudRelease(ApplicationModule instance,
      DeviceIdProvider provider) {
    // Throws NullPointerException if the module yields a null ID.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceId$pcloud_googleplay_pCloudRelease(provider));
  }
}
