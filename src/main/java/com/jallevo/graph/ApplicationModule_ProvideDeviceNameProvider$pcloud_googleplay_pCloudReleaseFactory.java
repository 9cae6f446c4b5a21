/*
 * Hands out a DeviceNameProvider built by the ApplicationModule instance given to create(); the
 * factory has no other dependencies. get() goes through the static helper, so a null from the
 * module ends in a NullPointerException from checkNotNullFromProvides.
 */
package com.jallevo.graph;

import com.jallevo.utils.device.DeviceNameProvider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ApplicationModule_ProvideDeviceNameProvider$pcloud_googleplay_pCloudReleaseFactory implements Factory<DeviceNameProvider> {
  private final ApplicationModule module;

  private ApplicationModule_ProvideDeviceNameProvider$pcloud_googleplay_pCloudReleaseFactory(
      ApplicationModule module) {
    this.module = module;
  }

  @Override
  public DeviceNameProvider get() {
    // No caching here: every get() calls the module afresh, so whether one provider object is
    // shared depends on the module.
    return provideDeviceNameProvider$pcloud_googleplay_pCloudRelease(module);
  }

  public static ApplicationModule_ProvideDeviceNameProvider$pcloud_googleplay_pCloudReleaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideDeviceNameProvider$pcloud_googleplay_pCloudReleaseFactory(module);
  }

  /**
   * Callers can use this without a factory instance. The module's result passes through Preconditions.checkNotNullFromProvides.
   */
  public static DeviceNameProvider provideDeviceNameProvider$pcloud_googleplay_pCloudRelease(
      ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceNameProvider$pcloud_googleplay_pCloudRelease());
  }
}
