/*
 * Dagger factory that supplies a TypeAdapterFactory from the companion of
 * SubscriptionsContactsModule. It has no inputs, and every create() call returns the one holder
 * instance.
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.serialization.TypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionsContactsModule_ProvideContactTypeAdapterFactoryFactory implements Factory<TypeAdapterFactory> {
  @Override
  public TypeAdapterFactory get() {
    return provideContactTypeAdapterFactory();
  }

  public static SubscriptionsContactsModule_ProvideContactTypeAdapterFactoryFactory create() {
    return InstanceHolder.instance();
  }

  public static TypeAdapterFactory provideContactTypeAdapterFactory() {
    // The companion is called on each get(); this factory adds no caching, and a null result fails
    // here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SubscriptionsContactsModule.Companion.provideContactTypeAdapterFactory());
  }

  public static final class InstanceHolder {
    private static final SubscriptionsContactsModule_ProvideContactTypeAdapterFactoryFactory INSTANCE = new SubscriptionsContactsModule_ProvideContactTypeAdapterFactoryFactory();

    private InstanceHolder() {
    }

    public static SubscriptionsContactsModule_ProvideContactTypeAdapterFactoryFactory instance() {
      return INSTANCE;
    }
  }
}
