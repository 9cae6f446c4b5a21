/*
 * Supplies the diff entry adapter factory to the graph. The module's Companion returns
 * DiffEntryTypeAdapterFactory.INSTANCE, so every get() hands out that same object after a not-null
 * check. create() likewise returns one shared factory.
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.serialization.TypeAdapterFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless: every get() returns a new diff entry adapter factory from the module.
 */
public final class SubscriptionsDiffModule_Companion_ProvidePCDiffEntryAdapterFactoryFactory implements Factory<TypeAdapterFactory> {
  @Override
  public TypeAdapterFactory get() {
    // Builds nothing itself; the module returns its shared adapter factory each time.
    return providePCDiffEntryAdapterFactory();
  }

  public static SubscriptionsDiffModule_Companion_ProvidePCDiffEntryAdapterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TypeAdapterFactory providePCDiffEntryAdapterFactory() {
    return Preconditions.checkNotNullFromProvides(SubscriptionsDiffModule.Companion.providePCDiffEntryAdapterFactory());
  }

  /**
   * The JVM initializes INSTANCE once, on the first create() call.
   */
  public static final class InstanceHolder {
    static final SubscriptionsDiffModule_Companion_ProvidePCDiffEntryAdapterFactoryFactory INSTANCE = new SubscriptionsDiffModule_Companion_ProvidePCDiffEntryAdapterFactoryFactory();

    private InstanceHolder() {
    }
  }
}
