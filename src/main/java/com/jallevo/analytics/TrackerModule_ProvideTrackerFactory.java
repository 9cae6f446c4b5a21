/*
 * Provides an EventTracker for injection by passing an ApiComposer from its provider to
 * TrackerModule.provideTracker. Each call to get fetches the composer and calls provideTracker
 * again, with no caching here.
 */
package com.jallevo.analytics;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackerModule_ProvideTrackerFactory implements Factory<EventTracker> {
  private final Provider<ApiComposer> composerProvider;

  public TrackerModule_ProvideTrackerFactory(Provider<ApiComposer> composerProvider) {
    this.composerProvider = composerProvider;
  }

  @Override
  public EventTracker get() {
    return provideInstance(composerProvider);
  }

  public static EventTracker provideInstance(Provider<ApiComposer> composerProvider) {
    return proxyProvideTracker(composerProvider.get());
  }

  public static TrackerModule_ProvideTrackerFactory create(Provider<ApiComposer> composerProvider) {
    return new TrackerModule_ProvideTrackerFactory(composerProvider);
  }

  public static EventTracker proxyProvideTracker(ApiComposer composer) {
    // If provideTracker returns null, this fails immediately with a NullPointerException carrying
    // this message instead of injecting null.
    return Preconditions.checkNotNull(
        TrackerModule.provideTracker(composer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
