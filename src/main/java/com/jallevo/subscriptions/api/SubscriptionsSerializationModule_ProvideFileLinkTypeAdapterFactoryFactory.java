/*
 * Supplies the file-link adapter factory through
 * SubscriptionsSerializationModule.provideFileLinkTypeAdapterFactory. Each get() creates a new
 * FileLinkTypeAdapterFactory, while this wrapper is one stateless shared INSTANCE returned by
 * create(). Both entry points check the result and throw NullPointerException with the given
 * message on null.
 */
package com.jallevo.subscriptions.api;

import com.jallevo.networking.serialization.TypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionsSerializationModule_ProvideFileLinkTypeAdapterFactoryFactory implements Factory<TypeAdapterFactory> {
  private static final SubscriptionsSerializationModule_ProvideFileLinkTypeAdapterFactoryFactory INSTANCE = new SubscriptionsSerializationModule_ProvideFileLinkTypeAdapterFactoryFactory();

  @Override
  public TypeAdapterFactory get() {
    return Preconditions.checkNotNull(SubscriptionsSerializationModule.provideFileLinkTypeAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SubscriptionsSerializationModule_ProvideFileLinkTypeAdapterFactoryFactory create() {
    return INSTANCE;
  }

  public static TypeAdapterFactory proxyProvideFileLinkTypeAdapterFactory() {
    return Preconditions.checkNotNull(SubscriptionsSerializationModule.provideFileLinkTypeAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
