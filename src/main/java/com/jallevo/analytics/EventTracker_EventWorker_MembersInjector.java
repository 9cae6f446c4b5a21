/*
 * Dagger members injector for EventTracker.EventWorker. It hands the worker a
 * ServiceLocation-to-EventApi resource provider by calling the worker's initialize method rather
 * than setting a field.
 */
package com.jallevo.analytics;

import com.jallevo.account.ResourceProvider;
import com.jallevo.networking.location.ServiceLocation;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EventTracker_EventWorker_MembersInjector implements MembersInjector<EventTracker.EventWorker> {
  private final Provider<ResourceProvider<ServiceLocation, EventApi>> apiProvider;

  public EventTracker_EventWorker_MembersInjector(
      Provider<ResourceProvider<ServiceLocation, EventApi>> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<EventTracker.EventWorker> create(
      Provider<ResourceProvider<ServiceLocation, EventApi>> apiProvider) {
    return new EventTracker_EventWorker_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(EventTracker.EventWorker instance) {
    // Resolves apiProvider at each injection, so every worker instance gets whatever the Provider
    // yields at that moment.
    injectInitialize$analytics_release(instance, apiProvider.get());
  }

  /**
   * Method injection: the worker receives the provider through initialize, so any setup in that
   * method runs during injection.
   */
  public static void injectInitialize$analytics_release(EventTracker.EventWorker instance,
      ResourceProvider<ServiceLocation, EventApi> apiProvider) {
    instance.initialize$analytics_release(apiProvider);
  }
}
