/*
 * Supplies the subscribe response adapter factory to the graph. create() stores a provider of the
 * String-to-response-class map. Each get() resolves that map and hands it to the static method,
 * which has the module build a new SubscribeResponseTypeAdapterFactory and rejects a null result.
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.serialization.TypeAdapterFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

/**
 * Builds the subscribe response adapter factory over the channel name to response type bindings.
 */
public final class SubscriptionsCoreModule_Companion_ProvideSubscribeResponseTypeAdapterFactory$coreFactory implements Factory<TypeAdapterFactory> {
  /**
   * Resolved on every get(), so each call builds a new adapter factory over the map the provider
   * returns at that moment.
   */
  private final Provider<Map<String, Class<? extends EventBatchResponse<?>>>> bindingsProvider;

  private SubscriptionsCoreModule_Companion_ProvideSubscribeResponseTypeAdapterFactory$coreFactory(Provider<Map<String, Class<? extends EventBatchResponse<?>>>> bindingsProvider) {
    this.bindingsProvider = bindingsProvider;
  }

  @Override
  public TypeAdapterFactory get() {
    return provideSubscribeResponseTypeAdapterFactory$core(bindingsProvider.get());
  }

  public static SubscriptionsCoreModule_Companion_ProvideSubscribeResponseTypeAdapterFactory$coreFactory create(Provider<Map<String, Class<? extends EventBatchResponse<?>>>> bindingsProvider) {
    return new SubscriptionsCoreModule_Companion_ProvideSubscribeResponseTypeAdapterFactory$coreFactory(bindingsProvider);
  }

  public static TypeAdapterFactory provideSubscribeResponseTypeAdapterFactory$core(Map<String, Class<? extends EventBatchResponse<?>>> bindings) {
    // Dagger's check throws a NullPointerException if the module returned null.
    return Preconditions.checkNotNullFromProvides(SubscriptionsCoreModule.Companion.provideSubscribeResponseTypeAdapterFactory$core(bindings));
  }
}
