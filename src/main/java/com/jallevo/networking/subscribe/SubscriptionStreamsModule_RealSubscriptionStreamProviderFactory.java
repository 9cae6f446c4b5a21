/*
 * A Dagger factory that gets a RealSubscriptionStreamProvider from SubscriptionStreamsModule and
 * fails a null check if the module returns null.
 */
package com.jallevo.networking.subscribe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionStreamsModule_RealSubscriptionStreamProviderFactory implements Factory<RealSubscriptionStreamProvider> {  private final SubscriptionStreamsModule module;

  public SubscriptionStreamsModule_RealSubscriptionStreamProviderFactory(SubscriptionStreamsModule module) {
    this.module = module;
  }

  @Override
  public RealSubscriptionStreamProvider get() {
    // Each call asks the module again; this class keeps no instance of its own.
    return Preconditions.checkNotNull(module.realSubscriptionStreamProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SubscriptionStreamsModule_RealSubscriptionStreamProviderFactory create(SubscriptionStreamsModule module) {
    return new SubscriptionStreamsModule_RealSubscriptionStreamProviderFactory(module);
  }

  /**
   * Static form of get, for callers that hold the module instance directly and need no factory
   * object.
   */
  public static RealSubscriptionStreamProvider proxyRealSubscriptionStreamProvider(SubscriptionStreamsModule instance) {
    return Preconditions.checkNotNull(instance.realSubscriptionStreamProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
