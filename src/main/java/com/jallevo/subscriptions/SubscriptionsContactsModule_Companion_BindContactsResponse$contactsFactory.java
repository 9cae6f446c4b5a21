/*
 * Supplies the contacts response class to the graph. get() and the static method read it from
 * SubscriptionsContactsModule.Companion through Dagger's not-null check. create() shares one
 * instance.
 */
package com.jallevo.subscriptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless: every get() returns the ContactsEventBatchResponse class.
 */
public final class SubscriptionsContactsModule_Companion_BindContactsResponse$contactsFactory implements Factory<Class<? extends EventBatchResponse<?>>> {
  @Override
  public Class<? extends EventBatchResponse<?>> get() {
    return bindContactsResponse$contacts();
  }

  public static SubscriptionsContactsModule_Companion_BindContactsResponse$contactsFactory create() {
    // The same factory object on every call, since it has no dependencies to hold.
    return InstanceHolder.INSTANCE;
  }

  public static Class<? extends EventBatchResponse<?>> bindContactsResponse$contacts() {
    return Preconditions.checkNotNullFromProvides(SubscriptionsContactsModule.Companion.bindContactsResponse$contacts());
  }

  /**
   * The holder defers building INSTANCE until the first create(), and the JVM runs that
   * initialization once.
   */
  public static final class InstanceHolder {
    static final SubscriptionsContactsModule_Companion_BindContactsResponse$contactsFactory INSTANCE = new SubscriptionsContactsModule_Companion_BindContactsResponse$contactsFactory();

    private InstanceHolder() {
    }
  }
}
