/*
 * Dagger factory for EventTracker. It resolves the Context when it builds the tracker, but passes
 * the ServiceLocation Provider through unresolved.
 */
package com.jallevo.analytics;

import android.content.Context;

import com.jallevo.networking.location.ServiceLocation;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventTracker_Factory implements Factory<EventTracker> {
  private final Provider<Context> contextProvider;

  private final Provider<ServiceLocation> locationProvider;

  public EventTracker_Factory(Provider<Context> contextProvider,
      Provider<ServiceLocation> locationProvider) {
    this.contextProvider = contextProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public EventTracker get() {
    // The location Provider itself is passed, not its value, so EventTracker decides when, and how
    // often, the ServiceLocation is obtained.
    return newInstance(contextProvider.get(), locationProvider);
  }

  public static EventTracker_Factory create(Provider<Context> contextProvider,
      Provider<ServiceLocation> locationProvider) {
    return new EventTracker_Factory(contextProvider, locationProvider);
  }

  public static EventTracker newInstance(Context context,
      Provider<ServiceLocation> locationProvider) {
    return new EventTracker(context, locationProvider);
  }
}
