/*
 * Supplies the event type adapter to the graph. The module's Companion returns
 * EventTypeTypeAdapter.INSTANCE, so every get() returns that same adapter after Dagger's not-null
 * check. create() returns one shared factory.
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.serialization.TypeAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless: every get() returns the shared EventType adapter.
 */
public final class SubscriptionsDiffModule_Companion_ProvideEventTypeAdapterFactory implements Factory<TypeAdapter<?>> {
  @Override
  public TypeAdapter<?> get() {
    return provideEventTypeAdapter();
  }

  public static SubscriptionsDiffModule_Companion_ProvideEventTypeAdapterFactory create() {
    // The factory has no dependencies, so one object is enough.
    return InstanceHolder.INSTANCE;
  }

  public static TypeAdapter<?> provideEventTypeAdapter() {
    return Preconditions.checkNotNullFromProvides(SubscriptionsDiffModule.Companion.provideEventTypeAdapter());
  }

  /**
   * INSTANCE is built lazily, once, on first access of the holder.
   */
  public static final class InstanceHolder {
    static final SubscriptionsDiffModule_Companion_ProvideEventTypeAdapterFactory INSTANCE = new SubscriptionsDiffModule_Companion_ProvideEventTypeAdapterFactory();

    private InstanceHolder() {
    }
  }
}
