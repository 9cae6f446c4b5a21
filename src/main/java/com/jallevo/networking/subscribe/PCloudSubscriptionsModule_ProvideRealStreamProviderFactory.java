/*
 * Exposes PCloudSubscriptionsModule.provideRealStreamProvider as a Factory that takes no inputs,
 * so one factory object can serve every caller.
 */
package com.jallevo.networking.subscribe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PCloudSubscriptionsModule_ProvideRealStreamProviderFactory implements Factory<RealSubscriptionStreamProvider> {
  /**
   * The factory holds no state, so create() returns this single instance, but each get() still
   * invokes the module method again.
   */
  private static final PCloudSubscriptionsModule_ProvideRealStreamProviderFactory INSTANCE = new PCloudSubscriptionsModule_ProvideRealStreamProviderFactory();

  @Override 
  public RealSubscriptionStreamProvider get() {  
    return Preconditions.checkNotNull(PCloudSubscriptionsModule.provideRealStreamProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PCloudSubscriptionsModule_ProvideRealStreamProviderFactory create() {  
    return INSTANCE;
  }

  public static RealSubscriptionStreamProvider proxyProvideRealStreamProvider() {  
    return Preconditions.checkNotNull(PCloudSubscriptionsModule.provideRealStreamProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
