/*
 * Supplies the ClientData type adapter by calling
 * SubscriptionsSerializationModule.provideClientDataAdapter, which builds a new
 * ClientDataTypeAdapter on each call. The factory itself is stateless and shared through INSTANCE.
 * A null from the module is turned into a NullPointerException by both get() and the proxy method.
 */
package com.jallevo.subscriptions.api;

import com.jallevo.networking.serialization.TypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionsSerializationModule_ProvideClientDataAdapterFactory implements Factory<TypeAdapter<?>> {
  private static final SubscriptionsSerializationModule_ProvideClientDataAdapterFactory INSTANCE = new SubscriptionsSerializationModule_ProvideClientDataAdapterFactory();

  @Override
  public TypeAdapter<?> get() {
    return Preconditions.checkNotNull(SubscriptionsSerializationModule.provideClientDataAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SubscriptionsSerializationModule_ProvideClientDataAdapterFactory create() {
    return INSTANCE;
  }

  public static TypeAdapter<?> proxyProvideClientDataAdapter() {
    return Preconditions.checkNotNull(SubscriptionsSerializationModule.provideClientDataAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
