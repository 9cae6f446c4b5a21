/*
 * Builds PMobileContentLoader instances for dependency injection from a crypto manager provider
 * and an access token provider. get wraps the crypto manager provider in DoubleCheck.lazy for each
 * loader, so each loader resolves it at most once. The token provider is passed unchanged and is
 * queried for each download.
 */
package com.jallevo.content;

import com.jallevo.library.crypto.CryptoManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PMobileContentLoader_Factory implements Factory<PMobileContentLoader> {
  private final Provider<CryptoManager> cryptoManagerProvider;

  private final Provider<String> accessTokenProvider;

  public PMobileContentLoader_Factory(
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<String> accessTokenProvider) {
    assert cryptoManagerProvider != null;
    this.cryptoManagerProvider = cryptoManagerProvider;
    assert accessTokenProvider != null;
    this.accessTokenProvider = accessTokenProvider;
  }

  @Override
  public PMobileContentLoader get() {
    return new PMobileContentLoader(
        DoubleCheck.lazy(cryptoManagerProvider), accessTokenProvider);
  }

  public static Factory<PMobileContentLoader> create(
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<String> accessTokenProvider) {
    return new PMobileContentLoader_Factory(cryptoManagerProvider, accessTokenProvider);
  }

  /**
   * Creates a loader directly from ready-made dependencies, bypassing the providers held by a
   * factory instance.
   */
  public static PMobileContentLoader newPMobileContentLoader(
      Lazy<CryptoManager> cryptoManager, Provider<String> accessTokenProvider) {
    return new PMobileContentLoader(cryptoManager, accessTokenProvider);
  }
}
