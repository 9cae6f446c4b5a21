/*
 * Supplies the contact adapter factory to the graph. The module's Companion returns
 * ContactTypeAdapterFactory.INSTANCE, so get() returns that one object each time, after a not-null
 * check. create() hands out a single shared factory.
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.serialization.TypeAdapterFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless: every get() returns the shared contact adapter factory.
 */
public final class SubscriptionsContactsModule_Companion_ProvideContactTypeAdapterFactoryFactory implements Factory<TypeAdapterFactory> {
  @Override
  public TypeAdapterFactory get() {
    return provideContactTypeAdapterFactory();
  }

  public static SubscriptionsContactsModule_Companion_ProvideContactTypeAdapterFactoryFactory create() {
    // The factory has no dependencies, so one object can serve every create() call.
    return InstanceHolder.INSTANCE;
  }

  public static TypeAdapterFactory provideContactTypeAdapterFactory() {
    return Preconditions.checkNotNullFromProvides(SubscriptionsContactsModule.Companion.provideContactTypeAdapterFactory());
  }

  /**
   * Lazy holder: the JVM builds INSTANCE once, on first use.
   */
  public static final class InstanceHolder {
    static final SubscriptionsContactsModule_Companion_ProvideContactTypeAdapterFactoryFactory INSTANCE = new SubscriptionsContactsModule_Companion_ProvideContactTypeAdapterFactoryFactory();

    private InstanceHolder() {
    }
  }
}
