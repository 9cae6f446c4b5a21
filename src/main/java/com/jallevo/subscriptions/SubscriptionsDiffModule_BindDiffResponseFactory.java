/*
 * Dagger factory that supplies a Class object for an EventBatchResponse subtype, taken from the
 * companion of SubscriptionsDiffModule. The single stateless instance comes from the nested
 * holder.
 */
package com.jallevo.subscriptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionsDiffModule_BindDiffResponseFactory implements Factory<Class<? extends EventBatchResponse<?>>> {
  @Override
  public Class<? extends EventBatchResponse<?>> get() {
    return bindDiffResponse();
  }

  public static SubscriptionsDiffModule_BindDiffResponseFactory create() {
    return InstanceHolder.instance();
  }

  public static Class<? extends EventBatchResponse<?>> bindDiffResponse() {
    // A null from the companion fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SubscriptionsDiffModule.Companion.bindDiffResponse$diff());
  }

  public static final class InstanceHolder {
    private static final SubscriptionsDiffModule_BindDiffResponseFactory INSTANCE = new SubscriptionsDiffModule_BindDiffResponseFactory();

    private InstanceHolder() {
    }

    public static SubscriptionsDiffModule_BindDiffResponseFactory instance() {
      return INSTANCE;
    }
  }
}
