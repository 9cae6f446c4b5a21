/*
 * Lets callers get the users event batch response class either through get() on the shared factory
 * instance or by calling the static method directly. Both routes run the same companion call.
 */
package com.jallevo.subscriptions;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Dependency-free singleton factory; every get() returns the UsersEventBatchResponse class as
 * passed through Preconditions.checkNotNullFromProvides.
 */
public final class BusinessUsersSubscriptionsModule_Companion_BindUsersResponse$business_usersFactory implements Factory<Class<? extends EventBatchResponse<?>>> {
  @Override
  public Class<? extends EventBatchResponse<?>> get() {
    return bindUsersResponse$business_users();
  }

  public static Class<? extends EventBatchResponse<?>> bindUsersResponse$business_users() {
    // checkNotNullFromProvides fails at once if the companion returns null, instead of passing the
    // null on.
    return Preconditions.checkNotNullFromProvides(BusinessUsersSubscriptionsModule.Companion.bindUsersResponse$business_users());
  }

  public static BusinessUsersSubscriptionsModule_Companion_BindUsersResponse$business_usersFactory create() {
    // Every create() returns the same instance, which is built when InstanceHolder is first
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    @SuppressWarnings("InlineMeInliner")
    static final BusinessUsersSubscriptionsModule_Companion_BindUsersResponse$business_usersFactory INSTANCE = new BusinessUsersSubscriptionsModule_Companion_BindUsersResponse$business_usersFactory();

    private InstanceHolder() {
    }
  }
}
