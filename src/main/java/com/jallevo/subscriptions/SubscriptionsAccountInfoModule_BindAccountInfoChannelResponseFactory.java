/*
 * Dagger factory that supplies a Class object for an EventBatchResponse subtype. It calls a static
 * method of SubscriptionsAccountInfoModule directly rather than going through a companion, and
 * create() always returns the holder's single instance.
 */
package com.jallevo.subscriptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionsAccountInfoModule_BindAccountInfoChannelResponseFactory implements Factory<Class<? extends EventBatchResponse<?>>> {
  @Override
  public Class<? extends EventBatchResponse<?>> get() {
    return bindAccountInfoChannelResponse();
  }

  public static SubscriptionsAccountInfoModule_BindAccountInfoChannelResponseFactory create() {
    return InstanceHolder.instance();
  }

  public static Class<? extends EventBatchResponse<?>> bindAccountInfoChannelResponse() {
    // A null from the module method fails here with a NullPointerException, so callers never
    // receive a null Class.
    return Preconditions.checkNotNullFromProvides(SubscriptionsAccountInfoModule.bindAccountInfoChannelResponse());
  }

  public static final class InstanceHolder {
    private static final SubscriptionsAccountInfoModule_BindAccountInfoChannelResponseFactory INSTANCE = new SubscriptionsAccountInfoModule_BindAccountInfoChannelResponseFactory();

    private InstanceHolder() {
    }

    public static SubscriptionsAccountInfoModule_BindAccountInfoChannelResponseFactory instance() {
      return INSTANCE;
    }
  }
}
