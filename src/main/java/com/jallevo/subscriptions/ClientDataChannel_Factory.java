/*
 * A Dagger factory for ClientDataChannel. get() returns a new channel on each call, and create()
 * hands out one shared factory held in a lazily initialized holder class.
 */
package com.jallevo.subscriptions;

import dagger.internal.Factory;

public final class ClientDataChannel_Factory implements Factory<ClientDataChannel> {
  @Override
  public ClientDataChannel get() {
    return newInstance();
  }

  public static ClientDataChannel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClientDataChannel newInstance() {
    return new ClientDataChannel();
  }

  public static final class InstanceHolder {
    static final ClientDataChannel_Factory INSTANCE = new ClientDataChannel_Factory();

    private InstanceHolder() {
    }
  }
}
