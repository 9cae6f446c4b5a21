/*
 * Dagger Factory that supplies CryptoManager from CryptoOperationsModule.Companion. get() resolves
 * the CompositeDisposable and the DataStore<CryptoOperationsState> eagerly, but passes the
 * DefaultCryptoManager provider through unresolved. That leaves the module to decide when, or
 * whether, a DefaultCryptoManager is created. A null result is rejected by
 * Preconditions.checkNotNullFromProvides.
 */
package com.jallevo.crypto;

import com.jallevo.utils.CompositeDisposable;

import androidx.datastore.core.DataStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CryptoOperationsModule_Companion_ProvideCryptoManager$operationsFactory implements Factory<CryptoManager> {
  private final Provider<CompositeDisposable> disposableProvider;

  /**
   * This is kept as a Provider, and this class never calls get() on it.
   */
  private final Provider<DefaultCryptoManager> managerProvider;

  private final Provider<DataStore<CryptoOperationsState>> cryptoOperationsStateProvider;

  private CryptoOperationsModule_Companion_ProvideCryptoManager$operationsFactory(
      Provider<CompositeDisposable> disposableProvider,
      Provider<DefaultCryptoManager> managerProvider,
      Provider<DataStore<CryptoOperationsState>> cryptoOperationsStateProvider) {
    this.disposableProvider = disposableProvider;
    this.managerProvider = managerProvider;
    this.cryptoOperationsStateProvider = cryptoOperationsStateProvider;
  }

  @Override
  public CryptoManager get() {
    // Because the disposable and state store are resolved here, both exist before the module
    // method runs, even if the manager provider is never used.
    return provideCryptoManager$operations(disposableProvider.get(), managerProvider, cryptoOperationsStateProvider.get());
  }

  public static CryptoOperationsModule_Companion_ProvideCryptoManager$operationsFactory create(
      Provider<CompositeDisposable> disposableProvider,
      Provider<DefaultCryptoManager> managerProvider,
      Provider<DataStore<CryptoOperationsState>> cryptoOperationsStateProvider) {
    return new CryptoOperationsModule_Companion_ProvideCryptoManager$operationsFactory(disposableProvider, managerProvider, cryptoOperationsStateProvider);
  }

  public static CryptoManager provideCryptoManager$operations(CompositeDisposable disposable,
      Provider<DefaultCryptoManager> manager, DataStore<CryptoOperationsState> cryptoOperationsState) {
    return Preconditions.checkNotNullFromProvides(CryptoOperationsModule.Companion.provideCryptoManager$operations(disposable, manager, cryptoOperationsState));
  }
}
