/*
 * Supplies the CryptoManager binding. get() resolves a CompositeDisposable and a
 * DefaultCryptoManager and passes both to CryptoOperationsModule.provideCryptoManager, whose
 * result is exposed under the CryptoManager type. The static provideCryptoManager can be called
 * directly with plain values.
 */
package com.jallevo.crypto;

import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CryptoOperationsModule_ProvideCryptoManagerFactory implements Factory<CryptoManager> {
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<DefaultCryptoManager> managerProvider;

  public CryptoOperationsModule_ProvideCryptoManagerFactory(
      Provider<CompositeDisposable> disposableProvider,
      Provider<DefaultCryptoManager> managerProvider) {
    this.disposableProvider = disposableProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public CryptoManager get() {
    // Both providers are queried on every call, disposable first and then the
    // DefaultCryptoManager.
    return provideCryptoManager(disposableProvider.get(), managerProvider.get());
  }

  public static CryptoOperationsModule_ProvideCryptoManagerFactory create(
      Provider<CompositeDisposable> disposableProvider,
      Provider<DefaultCryptoManager> managerProvider) {
    return new CryptoOperationsModule_ProvideCryptoManagerFactory(disposableProvider, managerProvider);
  }

  public static CryptoManager provideCryptoManager(CompositeDisposable disposable,
      DefaultCryptoManager manager) {
    // A null result from CryptoOperationsModule.provideCryptoManager becomes a
    // NullPointerException carrying this message, not a null manager.
    return Preconditions.checkNotNull(CryptoOperationsModule.provideCryptoManager(disposable, manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
