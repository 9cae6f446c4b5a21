/*
 * Supplies the client data response class to the graph. get() and the static method both ask
 * SubscriptionsClientDataModule.Companion for it and pass it through Dagger's not-null check.
 * create() always hands out the one holder instance.
 */
package com.jallevo.subscriptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless: every get() returns the ClientDataEventBatchResponse class.
 */
public final class SubscriptionsClientDataModule_Companion_ProvideClientDataResponse$clientdataFactory implements Factory<Class<? extends EventBatchResponse<?>>> {
  @Override
  public Class<? extends EventBatchResponse<?>> get() {
    return provideClientDataResponse$clientdata();
  }

  public static SubscriptionsClientDataModule_Companion_ProvideClientDataResponse$clientdataFactory create() {
    // No arguments and no fields, so one factory object serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static Class<? extends EventBatchResponse<?>> provideClientDataResponse$clientdata() {
    return Preconditions.checkNotNullFromProvides(SubscriptionsClientDataModule.Companion.provideClientDataResponse$clientdata());
  }

  /**
   * INSTANCE is built on the first access of this holder, which is the first create(). JVM class
   * initialization runs that once.
   */
  public static final class InstanceHolder {
    static final SubscriptionsClientDataModule_Companion_ProvideClientDataResponse$clientdataFactory INSTANCE = new SubscriptionsClientDataModule_Companion_ProvideClientDataResponse$clientdataFactory();

    private InstanceHolder() {
    }
  }
}
