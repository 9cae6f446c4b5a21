/*
 * Supplies PCErrorUtils instances through the injection Factory interface and holds three
 * providers: the application Context, EventDriver and PCApiConnector. get() goes through
 * provideInstance, which resolves each provider once and passes the results to the PCErrorUtils
 * constructor, so every get() call yields a new object. create() only stores the providers and
 * resolves nothing. newPCErrorUtils skips providers and takes dependencies that are already built.
 */
package com.jallevo.utils;

import android.content.Context;

import com.jallevo.clients.EventDriver;
import com.jallevo.networking.api.PCApiConnector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PCErrorUtils_Factory implements Factory<PCErrorUtils> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<EventDriver> eventDriverProvider;

  private final Provider<PCApiConnector> pcApiConnectorProvider;

  public PCErrorUtils_Factory(
      Provider<Context> applicationContextProvider,
      Provider<EventDriver> eventDriverProvider,
      Provider<PCApiConnector> pcApiConnectorProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.eventDriverProvider = eventDriverProvider;
    this.pcApiConnectorProvider = pcApiConnectorProvider;
  }

  @Override
  public PCErrorUtils get() {
    return provideInstance(
        applicationContextProvider, eventDriverProvider, pcApiConnectorProvider);
  }

  public static PCErrorUtils provideInstance(
      Provider<Context> applicationContextProvider,
      Provider<EventDriver> eventDriverProvider,
      Provider<PCApiConnector> pcApiConnectorProvider) {
    // Java evaluates arguments left to right, so the providers are asked in the order Context,
    // EventDriver, PCApiConnector.
    return new PCErrorUtils(
        applicationContextProvider.get(),
        eventDriverProvider.get(),
        pcApiConnectorProvider.get());
  }

  public static PCErrorUtils_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<EventDriver> eventDriverProvider,
      Provider<PCApiConnector> pcApiConnectorProvider) {
    return new PCErrorUtils_Factory(
        applicationContextProvider, eventDriverProvider, pcApiConnectorProvider);
  }

  public static PCErrorUtils newPCErrorUtils(
      Context applicationContext, EventDriver eventDriver, PCApiConnector pcApiConnector) {
    return new PCErrorUtils(applicationContext, eventDriver, pcApiConnector);
  }
}
