/*
 * Supplies the ClientDataEventBatchResponse class for the "clientdata" entry by calling
 * SubscriptionsSerializationModule.bindClientDataResponse. The factory holds no state, so create()
 * returns one shared instance. Both get() and the proxy method make the same call and throw
 * NullPointerException with the given message on a null result.
 */
package com.jallevo.subscriptions.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionsSerializationModule_BindClientDataResponseFactory implements Factory<Class<? extends EventBatchResponse>> {
  private static final SubscriptionsSerializationModule_BindClientDataResponseFactory INSTANCE = new SubscriptionsSerializationModule_BindClientDataResponseFactory();

  @Override
  public Class<? extends EventBatchResponse> get() {
    return Preconditions.checkNotNull(SubscriptionsSerializationModule.bindClientDataResponse(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SubscriptionsSerializationModule_BindClientDataResponseFactory create() {
    return INSTANCE;
  }

  public static Class<? extends EventBatchResponse> proxyBindClientDataResponse() {
    return Preconditions.checkNotNull(SubscriptionsSerializationModule.bindClientDataResponse(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
