/*
 * Supplies the default ServiceLocation from NetworkingModule through one shared factory instance
 * that holds no state. get and the static defaultServiceLocation both call the module each time
 * and throw if it returns null.
 */
package com.jallevo.networking;

import com.jallevo.networking.location.ServiceLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkingModule_DefaultServiceLocationFactory implements Factory<ServiceLocation> {
  @Override
  public ServiceLocation get() {
    return defaultServiceLocation();
  }

  public static NetworkingModule_DefaultServiceLocationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServiceLocation defaultServiceLocation() {
    return Preconditions.checkNotNull(NetworkingModule.defaultServiceLocation());
  }

  /**
   * The holder class creates the single instance the first time create reads INSTANCE.
   */
  public static final class InstanceHolder {
    private static final NetworkingModule_DefaultServiceLocationFactory INSTANCE = new NetworkingModule_DefaultServiceLocationFactory();

    private InstanceHolder() {}
  }
}
