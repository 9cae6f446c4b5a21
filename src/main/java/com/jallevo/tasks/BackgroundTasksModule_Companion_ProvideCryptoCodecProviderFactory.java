/*
 * Dagger factory for a function that takes a Long and delivers a CryptoCodec through a
 * Continuation. The CryptoManager provider is wrapped in DoubleCheck.lazy, so the manager is
 * resolved only on the first read of the Lazy and is reused after that.
 */
package com.jallevo.tasks;

import com.jallevo.crypto.CryptoCodec;
import com.jallevo.crypto.CryptoManager;

import kotlin.coroutines.Continuation;
import dagger.internal.Factory;
import kotlin.jvm.functions.Function2;
import dagger.Lazy;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BackgroundTasksModule_Companion_ProvideCryptoCodecProviderFactory implements Factory<Function2<Long, Continuation<CryptoCodec>, Object>> {
  private final Provider<CryptoManager> cryptoManagerProvider;

  private BackgroundTasksModule_Companion_ProvideCryptoCodecProviderFactory(
      Provider<CryptoManager> cryptoManagerProvider) {
    this.cryptoManagerProvider = cryptoManagerProvider;
  }

  @Override
  public Function2<Long, Continuation<CryptoCodec>, Object> get() {
    // Each get() creates a fresh Lazy, so the manager is cached per provided function, not across
    // all of them.
    return provideCryptoCodecProvider(dagger.internal.DoubleCheck.lazy(cryptoManagerProvider));
  }

  public static BackgroundTasksModule_Companion_ProvideCryptoCodecProviderFactory create(
      Provider<CryptoManager> cryptoManagerProvider) {
    return new BackgroundTasksModule_Companion_ProvideCryptoCodecProviderFactory(cryptoManagerProvider);
  }

  public static Function2<Long, Continuation<CryptoCodec>, Object> provideCryptoCodecProvider(
      Lazy<CryptoManager> cryptoManager) {
    // Rejects a null function from the module with an exception.
    return Preconditions.checkNotNullFromProvides(BackgroundTasksModule.Companion.provideCryptoCodecProvider(cryptoManager));
  }
}
