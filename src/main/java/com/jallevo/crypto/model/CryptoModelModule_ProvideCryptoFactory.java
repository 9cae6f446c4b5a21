/*
 * Factory that yields the Crypto of whatever CryptoManager its provider returns, by calling the
 * module's provideCrypto and rejecting a null result.
 */
package com.jallevo.crypto.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CryptoModelModule_ProvideCryptoFactory implements Factory<Crypto> {
  private final Provider<CryptoManager> managerProvider;

  public CryptoModelModule_ProvideCryptoFactory(Provider<CryptoManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public Crypto get() {
    return provideInstance(managerProvider);
  }

  public static Crypto provideInstance(Provider<CryptoManager> managerProvider) {
    // The manager is fetched from the provider on each call, so each Crypto comes from the manager
    // that the provider hands out at that moment.
    return proxyProvideCrypto(managerProvider.get());
  }

  public static CryptoModelModule_ProvideCryptoFactory create(
      Provider<CryptoManager> managerProvider) {
    return new CryptoModelModule_ProvideCryptoFactory(managerProvider);
  }

  public static Crypto proxyProvideCrypto(CryptoManager manager) {
    return Preconditions.checkNotNull(CryptoModelModule.provideCrypto(manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
