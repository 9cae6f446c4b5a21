/*
 * Dagger factory that turns a per-ServiceLocation ApiComposer provider into a per-ServiceLocation
 * EventApi provider, using EventTrackerModule's companion. It resolves its single dependency at
 * each get() call, and a null result from the companion causes a NullPointerException.
 */
package com.jallevo.analytics;

import com.jallevo.account.ResourceProvider;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.location.ServiceLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EventTrackerModule_ProvideEventApiProviderFactory implements Factory<ResourceProvider<ServiceLocation, EventApi>> {
  private final Provider<ResourceProvider<ServiceLocation, ApiComposer>> composerProvider;

  public EventTrackerModule_ProvideEventApiProviderFactory(
      Provider<ResourceProvider<ServiceLocation, ApiComposer>> composerProvider) {
    this.composerProvider = composerProvider;
  }

  @Override
  public ResourceProvider<ServiceLocation, EventApi> get() {
    // composerProvider is resolved at every get() call, so scoping of the composer is left to how
    // that Provider is bound.
    return provideEventApiProvider(composerProvider.get());
  }

  public static EventTrackerModule_ProvideEventApiProviderFactory create(
      Provider<ResourceProvider<ServiceLocation, ApiComposer>> composerProvider) {
    return new EventTrackerModule_ProvideEventApiProviderFactory(composerProvider);
  }

  /**
   * Static entry point that callers holding a composer can use directly; it delegates to the
   * companion and requires a non-null result.
   */
  public static ResourceProvider<ServiceLocation, EventApi> provideEventApiProvider(
      ResourceProvider<ServiceLocation, ApiComposer> composer) {
    return Preconditions.checkNotNullFromProvides(EventTrackerModule.Companion.provideEventApiProvider$android_release(composer));
  }
}
