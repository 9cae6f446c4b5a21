package com.jallevo.tasks;

import com.jallevo.crypto.CryptoCodec;
import com.jallevo.crypto.CryptoManager;

import unnamed.Continuation;
import unnamed.Factory;
import unnamed.Function2;
import unnamed.Lazy;
import unnamed.Preconditions2;
import unnamed.Provider;

/**
 * Supplies a suspending function that takes a Long and yields a CryptoCodec.
 */
public final class BackgroundTasksModule_Companion_ProvideCryptoCodecProviderFactory implements Factory<Function2<Long, Continuation<CryptoCodec>, Object>> {
  private final Provider<CryptoManager> cryptoManagerProvider;

  private BackgroundTasksModule_Companion_ProvideCryptoCodecProviderFactory(
      Provider<CryptoManager> cryptoManagerProvider) {
    this.cryptoManagerProvider = cryptoManagerProvider;
  }

  @Override
  public Function2<Long, Continuation<CryptoCodec>, Object> get() {
    // Passes the provider itself as the Lazy argument, so no CryptoManager is obtained here.
    return provideCryptoCodecProvider(cryptoManagerProvider);
  }

  public static BackgroundTasksModule_Companion_ProvideCryptoCodecProviderFactory create(
      Provider<CryptoManager> cryptoManagerProvider) {
    return new BackgroundTasksModule_Companion_ProvideCryptoCodecProviderFactory(cryptoManagerProvider);
  }

  public static Function2<Long, Continuation<CryptoCodec>, Object> provideCryptoCodecProvider(
      Lazy<CryptoManager> cryptoManager) {
    return Preconditions2.checkNotNullFromProvides(BackgroundTasksModule.Companion.provideCryptoCodecProvider(cryptoManager));
  }
}
