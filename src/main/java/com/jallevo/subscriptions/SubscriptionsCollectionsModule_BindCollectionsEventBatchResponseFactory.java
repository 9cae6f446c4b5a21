/*
 * Dagger factory that supplies a Class object for an EventBatchResponse subtype, taken from the
 * companion of SubscriptionsCollectionsModule. It takes no inputs, so one instance serves all
 * callers.
 */
package com.jallevo.subscriptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionsCollectionsModule_BindCollectionsEventBatchResponseFactory implements Factory<Class<? extends EventBatchResponse<?>>> {
  @Override
  public Class<? extends EventBatchResponse<?>> get() {
    return bindCollectionsEventBatchResponse();
  }

  public static SubscriptionsCollectionsModule_BindCollectionsEventBatchResponseFactory create() {
    return InstanceHolder.instance();
  }

  public static Class<? extends EventBatchResponse<?>> bindCollectionsEventBatchResponse() {
    // Throws a NullPointerException if the companion method returns null.
    return Preconditions.checkNotNullFromProvides(SubscriptionsCollectionsModule.Companion.bindCollectionsEventBatchResponse$collections());
  }

  public static final class InstanceHolder {
    /**
     * The holder class is loaded only when instance() is first called, so the singleton is created
     * lazily and safely across threads under the JVM's class-initialisation rules.
     */
    private static final SubscriptionsCollectionsModule_BindCollectionsEventBatchResponseFactory INSTANCE = new SubscriptionsCollectionsModule_BindCollectionsEventBatchResponseFactory();

    private InstanceHolder() {
    }

    public static SubscriptionsCollectionsModule_BindCollectionsEventBatchResponseFactory instance() {
      return INSTANCE;
    }
  }
}
