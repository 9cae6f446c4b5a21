/*
 * Supplies the event batch response class that the notifications module's companion binds, for
 * injection. A single shared factory instance serves every caller.
 */
package com.jallevo.subscriptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless: every get() returns the NotificationsEventBatchResponse class.
 */
public final class SubscriptionsNotificationsModule_Companion_BindNotificationsResponse$notificationsFactory implements Factory<Class<? extends EventBatchResponse<?>>> {
  @Override
  public Class<? extends EventBatchResponse<?>> get() {
    return bindNotificationsResponse$notifications();
  }

  public static SubscriptionsNotificationsModule_Companion_BindNotificationsResponse$notificationsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Class<? extends EventBatchResponse<?>> bindNotificationsResponse$notifications() {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands out
    // a null class.
    return Preconditions.checkNotNullFromProvides(SubscriptionsNotificationsModule.Companion.bindNotificationsResponse$notifications());
  }

  public static final class InstanceHolder {
    /**
     * The holder idiom creates the instance on the first create() call, and JVM class
     * initialization guarantees that only one instance is made.
     */
    static final SubscriptionsNotificationsModule_Companion_BindNotificationsResponse$notificationsFactory INSTANCE = new SubscriptionsNotificationsModule_Companion_BindNotificationsResponse$notificationsFactory();

    private InstanceHolder() {
    }
  }
}
