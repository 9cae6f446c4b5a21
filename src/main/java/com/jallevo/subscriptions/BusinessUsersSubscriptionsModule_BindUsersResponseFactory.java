/*
 * Dagger factory that supplies a Class object for an EventBatchResponse subtype, read from the
 * companion of BusinessUsersSubscriptionsModule. It holds nothing, so create() always hands back
 * the single instance kept in the nested holder.
 */
package com.jallevo.subscriptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusinessUsersSubscriptionsModule_BindUsersResponseFactory implements Factory<Class<? extends EventBatchResponse<?>>> {
  @Override
  public Class<? extends EventBatchResponse<?>> get() {
    return bindUsersResponse();
  }

  public static BusinessUsersSubscriptionsModule_BindUsersResponseFactory create() {
    return InstanceHolder.instance();
  }

  public static Class<? extends EventBatchResponse<?>> bindUsersResponse() {
    // A null result from the companion method fails here with a NullPointerException instead of
    // reaching the object graph.
    return Preconditions.checkNotNullFromProvides(BusinessUsersSubscriptionsModule.Companion.bindUsersResponse$business_users());
  }

  public static final class InstanceHolder {
    private static final BusinessUsersSubscriptionsModule_BindUsersResponseFactory INSTANCE = new BusinessUsersSubscriptionsModule_BindUsersResponseFactory();

    private InstanceHolder() {
    }

    public static BusinessUsersSubscriptionsModule_BindUsersResponseFactory instance() {
      return INSTANCE;
    }
  }
}
