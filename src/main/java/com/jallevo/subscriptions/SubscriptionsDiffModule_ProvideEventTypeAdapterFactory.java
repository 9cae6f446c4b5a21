/*
 * Dagger factory that supplies a single TypeAdapter<?> from the companion of
 * SubscriptionsDiffModule. The value is typed only as a wildcard adapter, and the factory shares
 * one stateless instance through the holder.
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.serialization.TypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionsDiffModule_ProvideEventTypeAdapterFactory implements Factory<TypeAdapter<?>> {
  @Override
  public TypeAdapter<?> get() {
    return provideEventTypeAdapter();
  }

  public static SubscriptionsDiffModule_ProvideEventTypeAdapterFactory create() {
    return InstanceHolder.instance();
  }

  public static TypeAdapter<?> provideEventTypeAdapter() {
    // The adapter is requested from the companion on every get(), and a null result fails here.
    return Preconditions.checkNotNullFromProvides(SubscriptionsDiffModule.Companion.provideEventTypeAdapter());
  }

  public static final class InstanceHolder {
    private static final SubscriptionsDiffModule_ProvideEventTypeAdapterFactory INSTANCE = new SubscriptionsDiffModule_ProvideEventTypeAdapterFactory();

    private InstanceHolder() {
    }

    public static SubscriptionsDiffModule_ProvideEventTypeAdapterFactory instance() {
      return INSTANCE;
    }
  }
}
