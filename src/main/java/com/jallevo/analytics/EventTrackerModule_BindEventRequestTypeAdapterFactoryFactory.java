/*
 * Dagger factory that supplies the TypeAdapterFactory from EventTrackerModule's companion and
 * rejects a null result.
 */
package com.jallevo.analytics;

import com.jallevo.networking.serialization.TypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventTrackerModule_BindEventRequestTypeAdapterFactoryFactory implements Factory<TypeAdapterFactory> {
  @Override
  public TypeAdapterFactory get() {
    return bindEventRequestTypeAdapterFactory();
  }

  /**
   * The factory has no state, so every caller shares one instance, created when InstanceHolder is
   * first loaded.
   */
  public static EventTrackerModule_BindEventRequestTypeAdapterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TypeAdapterFactory bindEventRequestTypeAdapterFactory() {
    // checkNotNullFromProvides throws NullPointerException if the companion method returns null.
    return Preconditions.checkNotNullFromProvides(EventTrackerModule.Companion.bindEventRequestTypeAdapterFactory$android_release());
  }

  public static final class InstanceHolder {
    private static final EventTrackerModule_BindEventRequestTypeAdapterFactoryFactory INSTANCE = new EventTrackerModule_BindEventRequestTypeAdapterFactoryFactory();

    private InstanceHolder() {
    }
  }
}
