/*
 * Supplies the NotificationsEventBatchResponse class for the "notifications" entry by delegating
 * to SubscriptionsSerializationModule.bindNotificationsResponse. Since it keeps no state, one
 * static INSTANCE serves every create() call. Both get() and the proxy method throw
 * NullPointerException with the stated message if the module returns null.
 */
package com.jallevo.subscriptions.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionsSerializationModule_BindNotificationsResponseFactory implements Factory<Class<? extends EventBatchResponse>> {
  private static final SubscriptionsSerializationModule_BindNotificationsResponseFactory INSTANCE = new SubscriptionsSerializationModule_BindNotificationsResponseFactory();

  @Override
  public Class<? extends EventBatchResponse> get() {
    return Preconditions.checkNotNull(SubscriptionsSerializationModule.bindNotificationsResponse(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SubscriptionsSerializationModule_BindNotificationsResponseFactory create() {
    return INSTANCE;
  }

  public static Class<? extends EventBatchResponse> proxyBindNotificationsResponse() {
    return Preconditions.checkNotNull(SubscriptionsSerializationModule.bindNotificationsResponse(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
