/*
 * Creates LegacyDeviceIdProvider objects for Dagger from a Context provider and a
 * DeviceNameProvider provider, resolving both each time get() is called.
 */
package com.jallevo.autoupload.folders;

import android.content.Context;

import com.jallevo.utils.device.DeviceNameProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LegacyDeviceIdProvider_Factory implements Factory<LegacyDeviceIdProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<DeviceNameProvider> deviceNameProvider;

  private LegacyDeviceIdProvider_Factory(Provider<Context> contextProvider,
      Provider<DeviceNameProvider> deviceNameProvider) {
    this.contextProvider = contextProvider;
    this.deviceNameProvider = deviceNameProvider;
  }

  @Override
  public LegacyDeviceIdProvider get() {
    return newInstance(contextProvider.get(), deviceNameProvider.get());
  }

  public static LegacyDeviceIdProvider_Factory create(Provider<Context> contextProvider,
      Provider<DeviceNameProvider> deviceNameProvider) {
    return new LegacyDeviceIdProvider_Factory(contextProvider, deviceNameProvider);
  }

  public static LegacyDeviceIdProvider newInstance(Context context,
      DeviceNameProvider deviceNameProvider) {
    // The Context given here is the one through which the provider reads the secure ANDROID_ID
    // setting, so it must be able to supply a content resolver.
    return new LegacyDeviceIdProvider(context, deviceNameProvider);
  }
}
