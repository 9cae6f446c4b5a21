/*
 * Factory for the CryptoManager binding: each get pulls a CompositeDisposable and a
 * DefaultCryptoManager from their providers and passes both to the module's provideCryptoManager,
 * which adds the manager to the disposable. A null result fails the non-null precondition with the
 * message shown.
 */
package com.jallevo.crypto.model;

import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CryptoModelModule_ProvideCryptoManagerFactory implements Factory<CryptoManager> {
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<DefaultCryptoManager> managerProvider;

  public CryptoModelModule_ProvideCryptoManagerFactory(
      Provider<CompositeDisposable> disposableProvider,
      Provider<DefaultCryptoManager> managerProvider) {
    this.disposableProvider = disposableProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public CryptoManager get() {
    return provideInstance(disposableProvider, managerProvider);
  }

  public static CryptoManager provideInstance(Provider<CompositeDisposable> disposableProvider,
      Provider<DefaultCryptoManager> managerProvider) {
    // The disposable is requested before the manager, and whether either instance is shared is
    // decided by its provider.
    return proxyProvideCryptoManager(disposableProvider.get(), managerProvider.get());
  }

  public static CryptoModelModule_ProvideCryptoManagerFactory create(
      Provider<CompositeDisposable> disposableProvider,
      Provider<DefaultCryptoManager> managerProvider) {
    return new CryptoModelModule_ProvideCryptoManagerFactory(disposableProvider, managerProvider);
  }

  public static CryptoManager proxyProvideCryptoManager(CompositeDisposable disposable,
      Object manager) {
    // The manager arrives as an Object and is cast, so a value of any other type fails with
    // ClassCastException.
    return Preconditions.checkNotNull(CryptoModelModule.provideCryptoManager(disposable, (DefaultCryptoManager) manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
