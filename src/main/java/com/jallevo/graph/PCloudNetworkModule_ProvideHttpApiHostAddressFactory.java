/*
 * Dagger Factory for the @HttpApiHost String. Each get() calls
 * PCloudNetworkModule.provideHttpApiHostAddress, and a null result fails with an error instead of
 * being injected.
 */
package com.jallevo.graph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PCloudNetworkModule_ProvideHttpApiHostAddressFactory implements Factory<String> {
  private final PCloudNetworkModule module;

  public PCloudNetworkModule_ProvideHttpApiHostAddressFactory(PCloudNetworkModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {    
    return Preconditions.checkNotNull(
        module.provideHttpApiHostAddress(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<String> create(PCloudNetworkModule module) {  
    return new PCloudNetworkModule_ProvideHttpApiHostAddressFactory(module);
  }
}
