/*
 * Supplies the contact list response adapter factory to the graph. The module's Companion returns
 * ContactsListResponseTypeAdapterFactory.INSTANCE, so every get() yields that same object after
 * Dagger's not-null check. create() also returns a single shared factory.
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.serialization.TypeAdapterFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless: every get() returns the shared contact list response adapter factory.
 */
public final class SubscriptionsContactsModule_Companion_ProvideContactListResponseTypeAdapterFactoryFactory implements Factory<TypeAdapterFactory> {
  @Override
  public TypeAdapterFactory get() {
    // Nothing is built here; the module hands back its shared adapter factory each time.
    return provideContactListResponseTypeAdapterFactory();
  }

  public static SubscriptionsContactsModule_Companion_ProvideContactListResponseTypeAdapterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TypeAdapterFactory provideContactListResponseTypeAdapterFactory() {
    return Preconditions.checkNotNullFromProvides(SubscriptionsContactsModule.Companion.provideContactListResponseTypeAdapterFactory());
  }

  /**
   * INSTANCE is created on the first access of this holder, and JVM class initialization makes
   * that happen once.
   */
  public static final class InstanceHolder {
    static final SubscriptionsContactsModule_Companion_ProvideContactListResponseTypeAdapterFactoryFactory INSTANCE = new SubscriptionsContactsModule_Companion_ProvideContactListResponseTypeAdapterFactoryFactory();

    private InstanceHolder() {
    }
  }
}
