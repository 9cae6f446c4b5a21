/*
 * Supplies a DeviceInfoProvider to Dagger. Each get() calls
 * PCloudApplicationModule.provideDeviceIdGenerator with the Application taken from
 * appContextProvider. Nothing is cached here, so each call yields whatever that module method
 * returns.
 */
package com.jallevo.graph;

import android.app.Application;

import com.jallevo.utils.deviceid.DeviceInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PCloudApplicationModule_ProvideDeviceIdGeneratorFactory implements Factory<DeviceInfoProvider> {
  private final PCloudApplicationModule module;
  private final Provider<Application> appContextProvider;

  public PCloudApplicationModule_ProvideDeviceIdGeneratorFactory(PCloudApplicationModule module, Provider<Application> appContextProvider) {  
    assert module != null;
    this.module = module;
    assert appContextProvider != null;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DeviceInfoProvider get() {    
    // A null from the module method fails here with this message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideDeviceIdGenerator(appContextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<DeviceInfoProvider> create(PCloudApplicationModule module, Provider<Application> appContextProvider) {  
    return new PCloudApplicationModule_ProvideDeviceIdGeneratorFactory(module, appContextProvider);
  }
}
