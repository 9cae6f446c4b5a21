/*
 * Dagger factory that supplies a TypeAdapterFactory from the companion of SubscriptionsDiffModule.
 * It has no dependencies, so create() always returns the holder's single instance instead of
 * allocating a new one.
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.serialization.TypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionsDiffModule_ProvidePCDiffEntryAdapterFactoryFactory implements Factory<TypeAdapterFactory> {
  @Override
  public TypeAdapterFactory get() {
    return providePCDiffEntryAdapterFactory();
  }

  public static SubscriptionsDiffModule_ProvidePCDiffEntryAdapterFactoryFactory create() {
    return InstanceHolder.instance();
  }

  public static TypeAdapterFactory providePCDiffEntryAdapterFactory() {
    // A null TypeAdapterFactory from the module fails here with a NullPointerException, so it
    // never reaches serialization setup.
    return Preconditions.checkNotNullFromProvides(SubscriptionsDiffModule.Companion.providePCDiffEntryAdapterFactory());
  }

  public static final class InstanceHolder {
    private static final SubscriptionsDiffModule_ProvidePCDiffEntryAdapterFactoryFactory INSTANCE = new SubscriptionsDiffModule_ProvidePCDiffEntryAdapterFactoryFactory();

    private InstanceHolder() {
    }

    public static SubscriptionsDiffModule_ProvidePCDiffEntryAdapterFactoryFactory instance() {
      return INSTANCE;
    }
  }
}
