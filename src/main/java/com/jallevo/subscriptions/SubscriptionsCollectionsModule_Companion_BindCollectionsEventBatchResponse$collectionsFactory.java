/*
 * Supplies the file collections response class to the graph. Each get() asks
 * SubscriptionsCollectionsModule.Companion for CollectionsEventBatchResponse.class and checks it
 * is not null. create() returns the one shared factory rather than building a new one.
 */
package com.jallevo.subscriptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless: every get() returns the CollectionsEventBatchResponse class.
 */
public final class SubscriptionsCollectionsModule_Companion_BindCollectionsEventBatchResponse$collectionsFactory implements Factory<Class<? extends EventBatchResponse<?>>> {
  @Override
  public Class<? extends EventBatchResponse<?>> get() {
    return bindCollectionsEventBatchResponse$collections();
  }

  public static SubscriptionsCollectionsModule_Companion_BindCollectionsEventBatchResponse$collectionsFactory create() {
    // The factory needs no dependencies, so every create() can return the same object.
    return InstanceHolder.INSTANCE;
  }

  public static Class<? extends EventBatchResponse<?>> bindCollectionsEventBatchResponse$collections() {
    return Preconditions.checkNotNullFromProvides(SubscriptionsCollectionsModule.Companion.bindCollectionsEventBatchResponse$collections());
  }

  /**
   * Lazy holder: the JVM initializes INSTANCE once, on the first create() call, with class
   * initialization guarding against concurrent first calls.
   */
  public static final class InstanceHolder {
    static final SubscriptionsCollectionsModule_Companion_BindCollectionsEventBatchResponse$collectionsFactory INSTANCE = new SubscriptionsCollectionsModule_Companion_BindCollectionsEventBatchResponse$collectionsFactory();

    private InstanceHolder() {
    }
  }
}
