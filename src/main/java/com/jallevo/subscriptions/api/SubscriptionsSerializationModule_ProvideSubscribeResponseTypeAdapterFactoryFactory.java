/*
 * Supplies the subscribe-response adapter factory, built from the map of event type names to
 * EventBatchResponse classes. The map comes from a provider that is asked on every get(), so each
 * call creates a new SubscribeResponseTypeAdapterFactory around whatever map the provider gives at
 * that moment. proxyProvideSubscribeResponseTypeAdapterFactory takes the map directly, for callers
 * that already hold it.
 */
package com.jallevo.subscriptions.api;

import com.jallevo.networking.serialization.TypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class SubscriptionsSerializationModule_ProvideSubscribeResponseTypeAdapterFactoryFactory implements Factory<TypeAdapterFactory> {
  private final Provider<Map<String, Class<? extends EventBatchResponse>>> bindingsProvider;

  public SubscriptionsSerializationModule_ProvideSubscribeResponseTypeAdapterFactoryFactory(
      Provider<Map<String, Class<? extends EventBatchResponse>>> bindingsProvider) {
    this.bindingsProvider = bindingsProvider;
  }

  @Override
  public TypeAdapterFactory get() {
    // A null from the module method throws NullPointerException with this message, so null never
    // enters the adapter factory set.
    return Preconditions.checkNotNull(SubscriptionsSerializationModule.provideSubscribeResponseTypeAdapterFactory(bindingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SubscriptionsSerializationModule_ProvideSubscribeResponseTypeAdapterFactoryFactory create(
      Provider<Map<String, Class<? extends EventBatchResponse>>> bindingsProvider) {
    return new SubscriptionsSerializationModule_ProvideSubscribeResponseTypeAdapterFactoryFactory(bindingsProvider);
  }

  public static TypeAdapterFactory proxyProvideSubscribeResponseTypeAdapterFactory(
      Map<String, Class<? extends EventBatchResponse>> bindings) {
    return Preconditions.checkNotNull(SubscriptionsSerializationModule.provideSubscribeResponseTypeAdapterFactory(bindings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
