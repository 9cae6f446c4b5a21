/*
 * Hands out one shared factory instance, held in a holder class that is loaded on first use, and
 * each get() on it builds a fresh BackupsChannel with the no-argument constructor.
 */
package com.jallevo.subscriptions;

import dagger.internal.Factory;

public final class BackupsChannel_Factory implements Factory<BackupsChannel> {
  @Override
  public BackupsChannel get() {
    return newInstance();
  }

  public static BackupsChannel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BackupsChannel newInstance() {
    return new BackupsChannel();
  }

  public static final class InstanceHolder {
    @SuppressWarnings("InlineMeInliner")
    static final BackupsChannel_Factory INSTANCE = new BackupsChannel_Factory();

    private InstanceHolder() {
    }
  }
}
