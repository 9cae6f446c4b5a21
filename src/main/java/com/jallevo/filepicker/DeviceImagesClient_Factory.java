/*
 * Builds DeviceImagesClient instances for the injection graph from three providers, one per
 * constructor argument. get resolves every provider again on each call and constructs a new client
 * each time. create wraps the providers into a factory. newDeviceImagesClient constructs the
 * client directly from values the caller has already resolved.
 */
package com.jallevo.filepicker;

import android.content.Context;

import com.jallevo.clients.EventDriver;
import com.jallevo.networking.api.PCApiConnector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceImagesClient_Factory implements Factory<DeviceImagesClient> {
  private final Provider<EventDriver> eventDriverProvider;

  private final Provider<PCApiConnector> aPIConnectorProvider;

  private final Provider<Context> contextProvider;

  public DeviceImagesClient_Factory(
      Provider<EventDriver> eventDriverProvider,
      Provider<PCApiConnector> aPIConnectorProvider,
      Provider<Context> contextProvider) {
    this.eventDriverProvider = eventDriverProvider;
    this.aPIConnectorProvider = aPIConnectorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceImagesClient get() {
    return provideInstance(eventDriverProvider, aPIConnectorProvider, contextProvider);
  }

  /**
   * Used by get. The providers are resolved in the constructor's parameter order: event driver,
   * connector, then context.
   */
  public static DeviceImagesClient provideInstance(
      Provider<EventDriver> eventDriverProvider,
      Provider<PCApiConnector> aPIConnectorProvider,
      Provider<Context> contextProvider) {
    return new DeviceImagesClient(
        eventDriverProvider.get(), aPIConnectorProvider.get(), contextProvider.get());
  }

  public static DeviceImagesClient_Factory create(
      Provider<EventDriver> eventDriverProvider,
      Provider<PCApiConnector> aPIConnectorProvider,
      Provider<Context> contextProvider) {
    return new DeviceImagesClient_Factory(
        eventDriverProvider, aPIConnectorProvider, contextProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold all three dependencies.
   */
  public static DeviceImagesClient newDeviceImagesClient(
      EventDriver eventDriver, PCApiConnector APIConnector, Context context) {
    return new DeviceImagesClient(eventDriver, APIConnector, context);
  }
}
