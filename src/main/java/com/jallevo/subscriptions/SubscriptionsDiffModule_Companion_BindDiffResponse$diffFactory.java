/*
 * Supplies the diff response class to the graph. get() and the static method read it from
 * SubscriptionsDiffModule.Companion through Dagger's not-null check. create() shares one instance.
 */
package com.jallevo.subscriptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless: every get() returns the DiffEventBatchResponse class.
 */
public final class SubscriptionsDiffModule_Companion_BindDiffResponse$diffFactory implements Factory<Class<? extends EventBatchResponse<?>>> {
  @Override
  public Class<? extends EventBatchResponse<?>> get() {
    return bindDiffResponse$diff();
  }

  public static SubscriptionsDiffModule_Companion_BindDiffResponse$diffFactory create() {
    // With no dependencies, a single factory object serves every create().
    return InstanceHolder.INSTANCE;
  }

  public static Class<? extends EventBatchResponse<?>> bindDiffResponse$diff() {
    return Preconditions.checkNotNullFromProvides(SubscriptionsDiffModule.Companion.bindDiffResponse$diff());
  }

  /**
   * The JVM builds INSTANCE once, the first time this holder is touched.
   */
  public static final class InstanceHolder {
    static final SubscriptionsDiffModule_Companion_BindDiffResponse$diffFactory INSTANCE = new SubscriptionsDiffModule_Companion_BindDiffResponse$diffFactory();

    private InstanceHolder() {
    }
  }
}
