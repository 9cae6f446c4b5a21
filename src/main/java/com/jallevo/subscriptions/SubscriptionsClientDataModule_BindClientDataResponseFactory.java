/*
 * Dagger factory that supplies a Class object for an EventBatchResponse subtype, read from a
 * static method of SubscriptionsClientDataModule. Because it has no state, the nested holder keeps
 * one instance that create() hands out.
 */
package com.jallevo.subscriptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionsClientDataModule_BindClientDataResponseFactory implements Factory<Class<? extends EventBatchResponse<?>>> {
  @Override
  public Class<? extends EventBatchResponse<?>> get() {
    return bindClientDataResponse();
  }

  public static SubscriptionsClientDataModule_BindClientDataResponseFactory create() {
    return InstanceHolder.instance();
  }

  public static Class<? extends EventBatchResponse<?>> bindClientDataResponse() {
    // A null from the module fails fast here instead of reaching the injected code.
    return Preconditions.checkNotNullFromProvides(SubscriptionsClientDataModule.bindClientDataResponse());
  }

  public static final class InstanceHolder {
    private static final SubscriptionsClientDataModule_BindClientDataResponseFactory INSTANCE = new SubscriptionsClientDataModule_BindClientDataResponseFactory();

    private InstanceHolder() {
    }

    public static SubscriptionsClientDataModule_BindClientDataResponseFactory instance() {
      return INSTANCE;
    }
  }
}
