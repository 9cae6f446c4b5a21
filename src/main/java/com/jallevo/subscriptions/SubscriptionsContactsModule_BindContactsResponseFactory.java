/*
 * Dagger factory that supplies a Class object for an EventBatchResponse subtype, taken from the
 * companion of SubscriptionsContactsModule. create() always returns the one stateless instance
 * held in the nested holder.
 */
package com.jallevo.subscriptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionsContactsModule_BindContactsResponseFactory implements Factory<Class<? extends EventBatchResponse<?>>> {
  @Override
  public Class<? extends EventBatchResponse<?>> get() {
    return bindContactsResponse();
  }

  public static SubscriptionsContactsModule_BindContactsResponseFactory create() {
    return InstanceHolder.instance();
  }

  public static Class<? extends EventBatchResponse<?>> bindContactsResponse() {
    // A null from the companion fails here with a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(SubscriptionsContactsModule.Companion.bindContactsResponse$contacts());
  }

  public static final class InstanceHolder {
    private static final SubscriptionsContactsModule_BindContactsResponseFactory INSTANCE = new SubscriptionsContactsModule_BindContactsResponseFactory();

    private InstanceHolder() {
    }

    public static SubscriptionsContactsModule_BindContactsResponseFactory instance() {
      return INSTANCE;
    }
  }
}
