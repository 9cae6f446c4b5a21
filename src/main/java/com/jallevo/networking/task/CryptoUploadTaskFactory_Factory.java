/*
 * Supplies CryptoUploadTaskFactory to Dagger. The four providers are stored and, on each get(),
 * handed unchanged to a new CryptoUploadTaskFactory, which resolves the context, crypto manager,
 * token and detector later as it creates tasks. The static create and newInstance methods build
 * the supplier and the task factory directly from providers.
 */
package com.jallevo.networking.task;

import android.content.Context;

import com.jallevo.crypto.CryptoManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CryptoUploadTaskFactory_Factory implements Factory<CryptoUploadTaskFactory> {

  private final Provider<Context> contextProvider;
  private final Provider<CryptoManager> cryptoManagerProvider;
  private final Provider<String> tokenProvider;
  private final Provider<ConflictDetector> conflictDetectorProvider;

  /**
   * The providers are stored unresolved; nothing is fetched until the built
   * CryptoUploadTaskFactory needs it.
   */
  public CryptoUploadTaskFactory_Factory(Provider<Context> contextProvider,
                                         Provider<CryptoManager> cryptoManagerProvider,
                                         Provider<String> tokenProvider,
                                         Provider<ConflictDetector> conflictDetectorProvider) {
    this.contextProvider = contextProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
    this.tokenProvider = tokenProvider;
    this.conflictDetectorProvider = conflictDetectorProvider;
  }

  public static CryptoUploadTaskFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<String> tokenProvider,
      Provider<ConflictDetector> conflictDetectorProvider) {
    return new CryptoUploadTaskFactory_Factory(
        contextProvider, cryptoManagerProvider, tokenProvider, conflictDetectorProvider);
  }

  public static CryptoUploadTaskFactory newInstance(
      Provider<Context> contextProvider,
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<String> tokenProvider,
      Provider<ConflictDetector> conflictDetectorProvider) {
    return new CryptoUploadTaskFactory(
        contextProvider, cryptoManagerProvider, tokenProvider, conflictDetectorProvider);
  }

  /**
   * Nothing is cached, so two calls return two separate factories.
   */
  @Override
  public CryptoUploadTaskFactory get() {
    return newInstance(
        contextProvider, cryptoManagerProvider, tokenProvider, conflictDetectorProvider);
  }
}
