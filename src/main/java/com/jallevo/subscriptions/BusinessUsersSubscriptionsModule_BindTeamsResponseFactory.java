/*
 * Dagger factory that supplies a Class object for an EventBatchResponse subtype, read from the
 * companion of BusinessUsersSubscriptionsModule. It has no state and no dependencies, so the
 * nested holder keeps one shared instance that every create() call returns.
 */
package com.jallevo.subscriptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusinessUsersSubscriptionsModule_BindTeamsResponseFactory implements Factory<Class<? extends EventBatchResponse<?>>> {
  @Override
  public Class<? extends EventBatchResponse<?>> get() {
    return bindTeamsResponse();
  }

  public static BusinessUsersSubscriptionsModule_BindTeamsResponseFactory create() {
    return InstanceHolder.instance();
  }

  public static Class<? extends EventBatchResponse<?>> bindTeamsResponse() {
    // If the module method returns null, this fails at once with a NullPointerException, because
    // Dagger does not allow a null result from a non-nullable @Provides method.
    return Preconditions.checkNotNullFromProvides(BusinessUsersSubscriptionsModule.Companion.bindTeamsResponse$business_users());
  }

  public static final class InstanceHolder {
    private static final BusinessUsersSubscriptionsModule_BindTeamsResponseFactory INSTANCE = new BusinessUsersSubscriptionsModule_BindTeamsResponseFactory();

    private InstanceHolder() {
    }

    public static BusinessUsersSubscriptionsModule_BindTeamsResponseFactory instance() {
      return INSTANCE;
    }
  }
}
