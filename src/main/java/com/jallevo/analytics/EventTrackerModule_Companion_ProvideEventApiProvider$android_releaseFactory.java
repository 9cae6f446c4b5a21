/*
 * Dagger factory that turns a ResourceProvider of ApiComposer per ServiceLocation into a
 * ResourceProvider of EventApi by calling EventTrackerModule's companion. get() resolves the
 * composer provider on each call and passes the result to the static method. The component may
 * also call that method with a composer it already holds, and a null result from the module
 * throws.
 */
package com.jallevo.analytics;

import com.jallevo.account.ResourceProvider;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.location.ServiceLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EventTrackerModule_Companion_ProvideEventApiProvider$android_releaseFactory implements Factory<ResourceProvider<ServiceLocation, EventApi>> {
  private final Provider<ResourceProvider<ServiceLocation, ApiComposer>> composerProvider;

  /**
   * Instances are made only through create(), which wraps the given provider unchanged.
   */
  private EventTrackerModule_Companion_ProvideEventApiProvider$android_releaseFactory(
      Provider<ResourceProvider<ServiceLocation, ApiComposer>> composerProvider) {
    this.composerProvider = composerProvider;
  }

  @Override
  public ResourceProvider<ServiceLocation, EventApi> get() {
    return provideEventApiProvider$android_release(composerProvider.get());
  }

  public static EventTrackerModule_Companion_ProvideEventApiProvider$android_releaseFactory create(
      Provider<ResourceProvider<ServiceLocation, ApiComposer>> composerProvider) {
    return new EventTrackerModule_Companion_ProvideEventApiProvider$android_releaseFactory(composerProvider);
  }

  public static ResourceProvider<ServiceLocation, EventApi> provideEventApiProvider$android_release(
      ResourceProvider<ServiceLocation, ApiComposer> composer) {
    return Preconditions.checkNotNullFromProvides(EventTrackerModule.Companion.provideEventApiProvider$android_release(composer));
  }
}
