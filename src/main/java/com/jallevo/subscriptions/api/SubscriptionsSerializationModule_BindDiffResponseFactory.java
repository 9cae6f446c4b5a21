/*
 * Supplies the DiffEventBatchResponse class for the "diff" entry through
 * SubscriptionsSerializationModule.bindDiffResponse. Having no fields, the factory is kept as a
 * single INSTANCE that create() returns. get() and proxyBindDiffResponse make the same call and
 * reject a null result with NullPointerException.
 */
package com.jallevo.subscriptions.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionsSerializationModule_BindDiffResponseFactory implements Factory<Class<? extends EventBatchResponse>> {
  private static final SubscriptionsSerializationModule_BindDiffResponseFactory INSTANCE = new SubscriptionsSerializationModule_BindDiffResponseFactory();

  @Override
  public Class<? extends EventBatchResponse> get() {
    return Preconditions.checkNotNull(SubscriptionsSerializationModule.bindDiffResponse(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SubscriptionsSerializationModule_BindDiffResponseFactory create() {
    return INSTANCE;
  }

  public static Class<? extends EventBatchResponse> proxyBindDiffResponse() {
    return Preconditions.checkNotNull(SubscriptionsSerializationModule.bindDiffResponse(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
