package com.jallevo.networking;

import com.jallevo.networking.location.ServiceLocation;

import unnamed.h9c;
import unnamed.pi5;

/**
 * Stateless factory, so one instance is shared through InstanceHolder. Every get asks
 * NetworkingModule.Companion again.
 */
public final class NetworkingModule_Companion_DefaultServiceLocationFactory implements pi5<ServiceLocation> {
  @Override
  public ServiceLocation get() {
    return defaultServiceLocation();
  }

  public static NetworkingModule_Companion_DefaultServiceLocationFactory create() {
    // Always returns the same instance.
    return InstanceHolder.INSTANCE;
  }

  public static ServiceLocation defaultServiceLocation() {
    return h9c.e(NetworkingModule.Companion.defaultServiceLocation());
  }

  public static final class InstanceHolder {
    static final NetworkingModule_Companion_DefaultServiceLocationFactory INSTANCE = new NetworkingModule_Companion_DefaultServiceLocationFactory();

    private InstanceHolder() {
    }
  }
}
