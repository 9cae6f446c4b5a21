/*
 * Supplies the PC diff entry adapter factory by calling
 * SubscriptionsSerializationModule.providePCDiffEntryAdapterFactory. That call returns a new
 * PCDiffEntryTypeAdapterFactory each time, while this wrapper holds no state and is shared through
 * INSTANCE. Both get() and the proxy method reject a null result with NullPointerException.
 */
package com.jallevo.subscriptions.api;

import com.jallevo.networking.serialization.TypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionsSerializationModule_ProvidePCDiffEntryAdapterFactoryFactory implements Factory<TypeAdapterFactory> {
  private static final SubscriptionsSerializationModule_ProvidePCDiffEntryAdapterFactoryFactory INSTANCE = new SubscriptionsSerializationModule_ProvidePCDiffEntryAdapterFactoryFactory();

  @Override
  public TypeAdapterFactory get() {
    return Preconditions.checkNotNull(SubscriptionsSerializationModule.providePCDiffEntryAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SubscriptionsSerializationModule_ProvidePCDiffEntryAdapterFactoryFactory create() {
    return INSTANCE;
  }

  public static TypeAdapterFactory proxyProvidePCDiffEntryAdapterFactory() {
    return Preconditions.checkNotNull(SubscriptionsSerializationModule.providePCDiffEntryAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
