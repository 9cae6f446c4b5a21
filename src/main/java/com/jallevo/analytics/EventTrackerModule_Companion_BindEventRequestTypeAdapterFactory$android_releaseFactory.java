/*
 * Dagger factory that supplies the EventRequest TypeAdapterFactory from EventTrackerModule's
 * companion. It has no dependencies, so one shared instance lives in InstanceHolder, which is
 * initialized only when create() first touches it. get() and the static bind method both delegate
 * to the module and throw if it returns null.
 */
package com.jallevo.analytics;

import com.jallevo.networking.serialization.TypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventTrackerModule_Companion_BindEventRequestTypeAdapterFactory$android_releaseFactory implements Factory<TypeAdapterFactory> {
  @Override
  public TypeAdapterFactory get() {
    return bindEventRequestTypeAdapterFactory$android_release();
  }

  public static EventTrackerModule_Companion_BindEventRequestTypeAdapterFactory$android_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static TypeAdapterFactory bindEventRequestTypeAdapterFactory$android_release() {
    return Preconditions.checkNotNullFromProvides(EventTrackerModule.Companion.bindEventRequestTypeAdapterFactory$android_release());
  }

  public static final class InstanceHolder {
    static final EventTrackerModule_Companion_BindEventRequestTypeAdapterFactory$android_releaseFactory INSTANCE = new EventTrackerModule_Companion_BindEventRequestTypeAdapterFactory$android_releaseFactory();

    private InstanceHolder() {
    }
  }
}
