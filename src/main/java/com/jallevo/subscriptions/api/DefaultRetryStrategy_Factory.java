/*
 * Supplies DefaultRetryStrategy objects; the factory holds no state, so create() always returns
 * one shared instance while get() builds a new strategy each time.
 */
package com.jallevo.subscriptions.api;

import dagger.internal.Factory;

public final class DefaultRetryStrategy_Factory implements Factory<DefaultRetryStrategy> {
  private static final DefaultRetryStrategy_Factory INSTANCE = new DefaultRetryStrategy_Factory();

  @Override
  public DefaultRetryStrategy get() {
    return new DefaultRetryStrategy();
  }

  public static DefaultRetryStrategy_Factory create() {
    return INSTANCE;
  }

  public static DefaultRetryStrategy newDefaultRetryStrategy() {
    return new DefaultRetryStrategy();
  }
}
