/*
 * Dagger Factory for the client data TypeAdapter, with no dependencies: create returns one shared
 * instance, and each get calls SubscriptionsClientDataModule.provideClientDataAdapter and rejects
 * a null result.
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.serialization.TypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionsClientDataModule_ProvideClientDataAdapterFactory implements Factory<TypeAdapter<?>> {
  /**
   * The factory holds no state, so this single instance serves every create call.
   */
  private static final SubscriptionsClientDataModule_ProvideClientDataAdapterFactory INSTANCE = new SubscriptionsClientDataModule_ProvideClientDataAdapterFactory();

  @Override
  public TypeAdapter<?> get() {
    return provideInstance();
  }

  public static TypeAdapter<?> provideInstance() {
    return proxyProvideClientDataAdapter();
  }

  public static SubscriptionsClientDataModule_ProvideClientDataAdapterFactory create() {
    return INSTANCE;
  }

  public static TypeAdapter<?> proxyProvideClientDataAdapter() {
    return Preconditions.checkNotNull(SubscriptionsClientDataModule.provideClientDataAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
