/*
 * Supplies the account info response class to the graph from one shared factory object. Both get()
 * and the static method read the class from SubscriptionsAccountInfoModule.Companion, and Dagger's
 * not-null check sits between the module and the caller.
 */
package com.jallevo.subscriptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless: every get() returns the AccountInfoEventBatchResponse class.
 */
public final class SubscriptionsAccountInfoModule_Companion_BindAccountInfoChannelResponse$business_accountFactory implements Factory<Class<? extends EventBatchResponse<?>>> {
  @Override
  public Class<? extends EventBatchResponse<?>> get() {
    return bindAccountInfoChannelResponse$business_account();
  }

  public static SubscriptionsAccountInfoModule_Companion_BindAccountInfoChannelResponse$business_accountFactory create() {
    // Always the same factory object, because the class takes no arguments and holds no fields.
    return InstanceHolder.INSTANCE;
  }

  public static Class<? extends EventBatchResponse<?>> bindAccountInfoChannelResponse$business_account() {
    return Preconditions.checkNotNullFromProvides(SubscriptionsAccountInfoModule.Companion.bindAccountInfoChannelResponse$business_account());
  }

  /**
   * The holder builds INSTANCE only when it is first touched, that is on the first create(). JVM
   * class initialization makes that happen once, even when threads race.
   */
  public static final class InstanceHolder {
    static final SubscriptionsAccountInfoModule_Companion_BindAccountInfoChannelResponse$business_accountFactory INSTANCE = new SubscriptionsAccountInfoModule_Companion_BindAccountInfoChannelResponse$business_accountFactory();

    private InstanceHolder() {
    }
  }
}
