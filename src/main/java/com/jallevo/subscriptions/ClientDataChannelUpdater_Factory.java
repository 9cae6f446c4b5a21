/*
 * A Dagger factory for ClientDataChannelUpdater. get() builds a new updater on every call, while
 * create() always returns the one shared factory.
 */
package com.jallevo.subscriptions;

import dagger.internal.Factory;

public final class ClientDataChannelUpdater_Factory implements Factory<ClientDataChannelUpdater> {
  @Override
  public ClientDataChannelUpdater get() {
    return newInstance();
  }

  public static ClientDataChannelUpdater_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClientDataChannelUpdater newInstance() {
    return new ClientDataChannelUpdater();
  }

  /**
   * The JVM initializes this holder on the first create() call, so the single factory is built
   * lazily.
   */
  public static final class InstanceHolder {
    static final ClientDataChannelUpdater_Factory INSTANCE = new ClientDataChannelUpdater_Factory();

    private InstanceHolder() {
    }
  }
}
