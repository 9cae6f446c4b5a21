/*
 * Dagger factory that supplies a TypeAdapterFactory, presumably for contact list responses, from
 * the companion of SubscriptionsContactsModule. It takes no dependencies, so a single holder
 * instance is shared. Each get() calls the module method again, so this factory does not decide
 * whether the same adapter factory object is returned.
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.serialization.TypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionsContactsModule_ProvideContactListResponseTypeAdapterFactoryFactory implements Factory<TypeAdapterFactory> {
  @Override
  public TypeAdapterFactory get() {
    return provideContactListResponseTypeAdapterFactory();
  }

  public static SubscriptionsContactsModule_ProvideContactListResponseTypeAdapterFactoryFactory create(
      ) {
    return InstanceHolder.instance();
  }

  public static TypeAdapterFactory provideContactListResponseTypeAdapterFactory() {
    // A null TypeAdapterFactory from the module fails here with an exception.
    return Preconditions.checkNotNullFromProvides(SubscriptionsContactsModule.Companion.provideContactListResponseTypeAdapterFactory());
  }

  public static final class InstanceHolder {
    /**
     * The JVM initialises this field once, when the holder class is first used.
     */
    private static final SubscriptionsContactsModule_ProvideContactListResponseTypeAdapterFactoryFactory INSTANCE = new SubscriptionsContactsModule_ProvideContactListResponseTypeAdapterFactoryFactory();

    private InstanceHolder() {
    }

    public static SubscriptionsContactsModule_ProvideContactListResponseTypeAdapterFactoryFactory instance() {
      return INSTANCE;
    }
  }
}
