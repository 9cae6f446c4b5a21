/*
 * Creates EncryptedFileContentLoader instances for Dagger from a Provider of CryptoManager. get
 * wraps the provider with DoubleCheck.lazy, so each new loader gets its own Lazy that calls the
 * provider at most once, on first use. create builds the factory, and newInstance builds a loader
 * directly.
 */
package com.jallevo.content;

import com.jallevo.crypto.CryptoManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EncryptedFileContentLoader_Factory implements Factory<EncryptedFileContentLoader> {
  private final Provider<CryptoManager> cryptoManagerProvider;

  public EncryptedFileContentLoader_Factory(Provider<CryptoManager> cryptoManagerProvider) {
    this.cryptoManagerProvider = cryptoManagerProvider;
  }

  @Override
  public EncryptedFileContentLoader get() {
    return newInstance(DoubleCheck.lazy(cryptoManagerProvider));
  }

  public static EncryptedFileContentLoader_Factory create(
      Provider<CryptoManager> cryptoManagerProvider) {
    return new EncryptedFileContentLoader_Factory(cryptoManagerProvider);
  }

  public static EncryptedFileContentLoader newInstance(Lazy<CryptoManager> cryptoManager) {
    return new EncryptedFileContentLoader(cryptoManager);
  }
}
