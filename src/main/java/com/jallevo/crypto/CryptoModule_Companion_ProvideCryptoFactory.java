/*
 * Dagger Factory that supplies Crypto from CryptoModule.Companion. get() does not resolve its
 * providers; it hands them to the static method. That method wraps each provider in
 * DoubleCheck.lazy, so the key store and endpoint provider are obtained only when first requested
 * through the Lazy, and at most once per Lazy.
 */
package com.jallevo.crypto;

import com.jallevo.networking.client.EndpointProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CryptoModule_Companion_ProvideCryptoFactory implements Factory<Crypto> {
  private final Provider<CryptoKeyStore> cryptoKeyStoreProvider;

  private final Provider<EndpointProvider> endpointProviderFactoryProvider;

  private CryptoModule_Companion_ProvideCryptoFactory(
      Provider<CryptoKeyStore> cryptoKeyStoreProvider,
      Provider<EndpointProvider> endpointProviderFactoryProvider) {
    this.cryptoKeyStoreProvider = cryptoKeyStoreProvider;
    this.endpointProviderFactoryProvider = endpointProviderFactoryProvider;
  }

  @Override
  public Crypto get() {
    return provideCrypto(cryptoKeyStoreProvider, endpointProviderFactoryProvider);
  }

  public static CryptoModule_Companion_ProvideCryptoFactory create(
      Provider<CryptoKeyStore> cryptoKeyStoreProvider,
      Provider<EndpointProvider> endpointProviderFactoryProvider) {
    return new CryptoModule_Companion_ProvideCryptoFactory(cryptoKeyStoreProvider, endpointProviderFactoryProvider);
  }

  public static Crypto provideCrypto(Provider<CryptoKeyStore> cryptoKeyStore,
      Provider<EndpointProvider> endpointProviderFactory) {
    // Each call wraps the providers in new Lazy instances, so the memoized value belongs to each
    // Lazy and is not shared across calls.
    return Preconditions.checkNotNullFromProvides(CryptoModule.Companion.provideCrypto(DoubleCheck.lazy(cryptoKeyStore), DoubleCheck.lazy(endpointProviderFactory)));
  }
}
