/*
 * Supplies LinksController instances for injection. get() pulls an EventDriver, a LinksClient and
 * a NetworkStateObserver from its providers on each call and passes them to the injecting
 * constructor. create builds the factory from providers, and newLinksController builds a
 * controller directly from ready values.
 */
package com.jallevo.actioncontrollers;

import com.jallevo.abstraction.networking.clients.LinksClient;
import com.jallevo.clients.EventDriver;
import com.jallevo.networking.NetworkStateObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinksController_Factory implements Factory<LinksController> {
  private final Provider<EventDriver> eventDriverProvider;

  private final Provider<LinksClient> linksClientProvider;

  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  public LinksController_Factory(
      Provider<EventDriver> eventDriverProvider,
      Provider<LinksClient> linksClientProvider,
      Provider<NetworkStateObserver> networkStateObserverProfider) {
    this.eventDriverProvider = eventDriverProvider;
    this.linksClientProvider = linksClientProvider;
    this.networkStateObserverProvider = networkStateObserverProfider;
  }

  @Override
  public LinksController get() {
    // Each call makes a new LinksController; whether its collaborators are shared depends on what
    // the providers return.
    return provideInstance(eventDriverProvider, linksClientProvider, networkStateObserverProvider);
  }

  public static LinksController provideInstance(
      Provider<EventDriver> eventDriverProvider,
      Provider<LinksClient> linksClientProvider,
      Provider<NetworkStateObserver> networkStateObserverProfider) {
    // The providers are read in the constructor's argument order: driver, client, then network
    // observer.
    return new LinksController(
        eventDriverProvider.get(), linksClientProvider.get(), networkStateObserverProfider.get());
  }

  public static LinksController_Factory create(
      Provider<EventDriver> eventDriverProvider,
      Provider<LinksClient> linksClientProvider,
      Provider<NetworkStateObserver> networkStateObserverProfider) {
    return new LinksController_Factory(
        eventDriverProvider, linksClientProvider, networkStateObserverProfider);
  }

  /**
   * Skips the providers entirely and passes the given values straight to the constructor.
   */
  public static LinksController newLinksController(
      EventDriver eventDriver, LinksClient linksClient, NetworkStateObserver networkStateObserver) {
    return new LinksController(eventDriver, linksClient, networkStateObserver);
  }
}
