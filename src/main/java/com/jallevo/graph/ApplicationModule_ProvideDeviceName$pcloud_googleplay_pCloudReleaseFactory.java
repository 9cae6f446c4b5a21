package com.jallevo.graph;

import com.jallevo.utils.device.DeviceNameProvider;

import unnamed.h9c;
import unnamed.llc;
import unnamed.pi5;

/**
 * Each get() looks up a fresh DeviceNameProvider from providerProvider and asks the module for the
 * name, so this factory caches nothing.
 */
public final class ApplicationModule_ProvideDeviceName$pcloud_googleplay_pCloudReleaseFactory implements pi5<String> {
  private final ApplicationModule module;

  private final llc<DeviceNameProvider> providerProvider;

  private ApplicationModule_ProvideDeviceName$pcloud_googleplay_pCloudReleaseFactory(
      ApplicationModule module, llc<DeviceNameProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public String get() {
    return provideDeviceName$pcloud_googleplay_pCloudRelease(module, providerProvider.get());
  }

  public static ApplicationModule_ProvideDeviceName$pcloud_googleplay_pCloudReleaseFactory create(
      ApplicationModule module, llc<DeviceNameProvider> providerProvider) {
    return new ApplicationModule_ProvideDeviceName$pcloud_googleplay_pCloudReleaseFactory(module, providerProvider);
  }

  /**
   * Callers can use this without a factory instance. The module's result passes through h9c.e
   * before it is returned.
   */
  public static String provideDeviceName$pcloud_googleplay_pCloudRelease(ApplicationModule instance,
      DeviceNameProvider provider) {
    return h9c.e(instance.provideDeviceName$pcloud_googleplay_pCloudRelease(provider));
  }
}
