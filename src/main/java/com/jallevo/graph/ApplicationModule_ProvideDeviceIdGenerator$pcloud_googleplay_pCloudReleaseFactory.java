/*
 * Dagger factory for a DeviceIdProvider that the module builds from the Application and a
 * DeviceNameProvider. Both inputs are fetched from their Providers on each get and passed, with
 * the module, to the static method.
 */
package com.jallevo.graph;

import android.app.Application;

import com.jallevo.utils.device.DeviceIdProvider;
import com.jallevo.utils.device.DeviceNameProvider;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApplicationModule_ProvideDeviceIdGenerator$pcloud_googleplay_pCloudReleaseFactory implements Factory<DeviceIdProvider> {
  private final ApplicationModule module;

  /**
   * Supplies the Application, which is passed to the module as its appContext argument.
   */
  private final Provider<Application> appContextProvider;

  private final Provider<DeviceNameProvider> deviceNameProvider;

  private ApplicationModule_ProvideDeviceIdGenerator$pcloud_googleplay_pCloudReleaseFactory(
      ApplicationModule module, Provider<Application> appContextProvider,
      Provider<DeviceNameProvider> deviceNameProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.deviceNameProvider = deviceNameProvider;
  }

  @Override
  public DeviceIdProvider get() {
    // Resolves appContextProvider before deviceNameProvider, matching the parameter order of the
    // static method.
    return provideDeviceIdGenerator$pcloud_googleplay_pCloudRelease(module, appContextProvider.get(), deviceNameProvider.get());
  }

  public static ApplicationModule_ProvideDeviceIdGenerator$pcloud_googleplay_pCloudReleaseFactory create(
      ApplicationModule module, Provider<Application> appContextProvider,
      Provider<DeviceNameProvider> deviceNameProvider) {
    // Argument order must match the constructor: the Application provider comes before the
    // DeviceNameProvider provider.
    return new ApplicationModule_ProvideDeviceIdGenerator$pcloud_googleplay_pCloudReleaseFactory(module, appContextProvider, deviceNameProvider);
  }

  public static DeviceIdProvider provideDeviceIdGenerator$pcloud_googleplay_pCloudRelease(
      ApplicationModule instance, Application appContext, DeviceNameProvider deviceNameProvider) {
    // A null DeviceIdProvider from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceIdGenerator$pcloud_googleplay_pCloudRelease(appContext, deviceNameProvider));
  }
}
