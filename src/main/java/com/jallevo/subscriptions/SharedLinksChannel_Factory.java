/*
 * Supplies SharedLinksChannel for dependency injection. The factory is stateless, so create always
 * returns one shared instance held in InstanceHolder, while get builds a new channel on each call.
 */
package com.jallevo.subscriptions;

import dagger.internal.Factory;

public final class SharedLinksChannel_Factory implements Factory<SharedLinksChannel> {
  @Override
  public SharedLinksChannel get() {
    return newInstance();
  }

  public static SharedLinksChannel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedLinksChannel newInstance() {
    return new SharedLinksChannel();
  }

  public static final class InstanceHolder {
    static final SharedLinksChannel_Factory INSTANCE = new SharedLinksChannel_Factory();

    private InstanceHolder() {
    }
  }
}
