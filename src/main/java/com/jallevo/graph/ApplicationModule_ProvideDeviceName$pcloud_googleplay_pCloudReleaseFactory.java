/*
 * Supplies a device name String by asking an ApplicationModule instance, which is handed the
 * DeviceNameProvider taken from an injected Provider. get() and the static helper follow one path:
 * resolve the provider, call the module, then let checkNotNullFromProvides throw
 * NullPointerException if the module returned null.
 */
package com.jallevo.graph;

import com.jallevo.utils.device.DeviceNameProvider;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApplicationModule_ProvideDeviceName$pcloud_googleplay_pCloudReleaseFactory implements Factory<String> {
  private final ApplicationModule module;

  private final Provider<DeviceNameProvider> providerProvider;

  private ApplicationModule_ProvideDeviceName$pcloud_googleplay_pCloudReleaseFactory(
      ApplicationModule module, Provider<DeviceNameProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public String get() {
    // Each call resolves the provider again and asks the module again; nothing is cached here, so
    // sharing one name or one provider is left to the Provider and the module.
    return provideDeviceName$pcloud_googleplay_pCloudRelease(module, providerProvider.get());
  }

  public static ApplicationModule_ProvideDeviceName$pcloud_googleplay_pCloudReleaseFactory create(
      ApplicationModule module, Provider<DeviceNameProvider> providerProvider) {
    return new ApplicationModule_ProvideDeviceName$pcloud_googleplay_pCloudReleaseFactory(module, providerProvider);
  }

  /**
   * Callers can use this without a factory instance. The module's result passes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static String provideDeviceName$pcloud_googleplay_pCloudRelease(ApplicationModule instance,
      DeviceNameProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceName$pcloud_googleplay_pCloudRelease(provider));
  }
}
