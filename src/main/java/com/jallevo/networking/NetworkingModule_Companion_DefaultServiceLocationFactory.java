/*
 * Dagger factory for the default ServiceLocation. It holds no state, so create always returns the
 * single instance kept in InstanceHolder. Each get asks NetworkingModule.Companion for the
 * location again.
 */
package com.jallevo.networking;

import com.jallevo.networking.location.ServiceLocation;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class NetworkingModule_Companion_DefaultServiceLocationFactory implements Factory<ServiceLocation> {
  @Override
  public ServiceLocation get() {
    return defaultServiceLocation();
  }

  public static NetworkingModule_Companion_DefaultServiceLocationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module throws NullPointerException here instead of being injected.
   */
  public static ServiceLocation defaultServiceLocation() {
    return Preconditions.checkNotNullFromProvides(NetworkingModule.Companion.defaultServiceLocation());
  }

  public static final class InstanceHolder {
    static final NetworkingModule_Companion_DefaultServiceLocationFactory INSTANCE = new NetworkingModule_Companion_DefaultServiceLocationFactory();

    private InstanceHolder() {
    }
  }
}
