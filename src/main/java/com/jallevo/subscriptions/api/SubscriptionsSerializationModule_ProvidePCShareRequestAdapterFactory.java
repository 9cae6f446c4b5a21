/*
 * Supplies the PCShareRequest type adapter through
 * SubscriptionsSerializationModule.providePCShareRequestAdapter, which creates a new
 * PCShareRequestTypeAdapter on each call. The wrapper is stateless, so create() returns the same
 * static INSTANCE. Both entry points throw NullPointerException with the stated message on null.
 */
package com.jallevo.subscriptions.api;

import com.jallevo.networking.serialization.TypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionsSerializationModule_ProvidePCShareRequestAdapterFactory implements Factory<TypeAdapter<?>> {
  private static final SubscriptionsSerializationModule_ProvidePCShareRequestAdapterFactory INSTANCE = new SubscriptionsSerializationModule_ProvidePCShareRequestAdapterFactory();

  @Override
  public TypeAdapter<?> get() {
    return Preconditions.checkNotNull(SubscriptionsSerializationModule.providePCShareRequestAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SubscriptionsSerializationModule_ProvidePCShareRequestAdapterFactory create() {
    return INSTANCE;
  }

  public static TypeAdapter<?> proxyProvidePCShareRequestAdapter() {
    return Preconditions.checkNotNull(SubscriptionsSerializationModule.providePCShareRequestAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
