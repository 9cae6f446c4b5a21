/*
 * Supplies a ConnectionPool from NetworkingModule through a single factory instance kept in
 * InstanceHolder. The factory keeps no state; each get calls the module anew and throws if it
 * returns null.
 */
package com.jallevo.networking;

import com.jallevo.networking.client.ConnectionPool;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkingModule_ProvideConnectionPoolFactory implements Factory<ConnectionPool> {
  @Override
  public ConnectionPool get() {
    return provideConnectionPool();
  }

  public static NetworkingModule_ProvideConnectionPoolFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Whether callers share one pool depends on what NetworkingModule.provideConnectionPool returns
   * on each call.
   */
  public static ConnectionPool provideConnectionPool() {
    return Preconditions.checkNotNull(NetworkingModule.provideConnectionPool());
  }

  public static final class InstanceHolder {
    private static final NetworkingModule_ProvideConnectionPoolFactory INSTANCE = new NetworkingModule_ProvideConnectionPoolFactory();

    private InstanceHolder() {}
  }
}
