/*
 * Dagger factory that supplies the EventTracker built by EventTrackerModule's companion from an
 * Android Context. Each get() fetches the Context from its provider and delegates to the static
 * method, which throws if the module returns null. The factory keeps no tracker instance of its
 * own.
 */
package com.jallevo.analytics;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EventTrackerModule_Companion_ProvideEventWorker$android_releaseFactory implements Factory<EventTracker> {
  private final Provider<Context> contextProvider;

  private EventTrackerModule_Companion_ProvideEventWorker$android_releaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EventTracker get() {
    return provideEventWorker$android_release(contextProvider.get());
  }

  public static EventTrackerModule_Companion_ProvideEventWorker$android_releaseFactory create(
      Provider<Context> contextProvider) {
    return new EventTrackerModule_Companion_ProvideEventWorker$android_releaseFactory(contextProvider);
  }

  public static EventTracker provideEventWorker$android_release(Context context) {
    return Preconditions.checkNotNullFromProvides(EventTrackerModule.Companion.provideEventWorker$android_release(context));
  }
}
