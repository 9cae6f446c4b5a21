/*
 * Supplies the TypeAdapterFactory for subscribe responses from a map of string keys to
 * EventBatchResponse subclasses. get() resolves that map on every call and passes it to the static
 * provide method. That method delegates to SubscriptionsCoreModule.Companion and wraps the result
 * in checkNotNullFromProvides, so a null from the module throws here instead of entering the
 * graph.
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.serialization.TypeAdapterFactory;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SubscriptionsCoreModule_ProvideSubscribeResponseTypeAdapterFactoryFactory implements Factory<TypeAdapterFactory> {
  private final Provider<Map<String, Class<? extends EventBatchResponse<?>>>> bindingsProvider;

  public SubscriptionsCoreModule_ProvideSubscribeResponseTypeAdapterFactoryFactory(
      Provider<Map<String, Class<? extends EventBatchResponse<?>>>> bindingsProvider) {
    this.bindingsProvider = bindingsProvider;
  }

  @Override
  public TypeAdapterFactory get() {
    return provideSubscribeResponseTypeAdapterFactory(bindingsProvider.get());
  }

  public static SubscriptionsCoreModule_ProvideSubscribeResponseTypeAdapterFactoryFactory create(
      Provider<Map<String, Class<? extends EventBatchResponse<?>>>> bindingsProvider) {
    return new SubscriptionsCoreModule_ProvideSubscribeResponseTypeAdapterFactoryFactory(bindingsProvider);
  }

  public static TypeAdapterFactory provideSubscribeResponseTypeAdapterFactory(
      Map<String, Class<? extends EventBatchResponse<?>>> bindings) {
    // The $core suffix is part of the Kotlin internal method's name as Java sees it, and the call
    // must match it exactly.
    return Preconditions.checkNotNullFromProvides(SubscriptionsCoreModule.Companion.provideSubscribeResponseTypeAdapterFactory$core(bindings));
  }
}
