/*
 * Fills the cryptoManager and userSessionDisposable fields of a CryptoComponentActivityCallbacks
 * instance from two providers. injectMembers asks each provider once and delegates to the static
 * setters, which can also be called on their own.
 */
package com.jallevo.ui.encryption;

import com.jallevo.crypto.CryptoManager;
import com.jallevo.utils.CompositeDisposable;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CryptoComponentActivityCallbacks_MembersInjector implements MembersInjector<CryptoComponentActivityCallbacks> {
  private final Provider<CryptoManager> cryptoManagerProvider;

  private final Provider<CompositeDisposable> userSessionDisposableProvider;

  public CryptoComponentActivityCallbacks_MembersInjector(
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<CompositeDisposable> userSessionDisposableProvider) {
    this.cryptoManagerProvider = cryptoManagerProvider;
    this.userSessionDisposableProvider = userSessionDisposableProvider;
  }

  public static MembersInjector<CryptoComponentActivityCallbacks> create(
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<CompositeDisposable> userSessionDisposableProvider) {
    return new CryptoComponentActivityCallbacks_MembersInjector(cryptoManagerProvider, userSessionDisposableProvider);
  }

  @Override
  public void injectMembers(CryptoComponentActivityCallbacks instance) {
    // Assignment order is cryptoManager, then userSessionDisposable; if a provider throws, the
    // later field stays unset.
    injectCryptoManager(instance, cryptoManagerProvider.get());
    injectUserSessionDisposable(instance, userSessionDisposableProvider.get());
  }

  public static void injectCryptoManager(CryptoComponentActivityCallbacks instance,
      CryptoManager cryptoManager) {
    // Both setters write fields directly, so those fields must be visible in this package. Nothing
    // checks the provided values for null.
    instance.cryptoManager = cryptoManager;
  }

  public static void injectUserSessionDisposable(CryptoComponentActivityCallbacks instance,
      CompositeDisposable userSessionDisposable) {
    instance.userSessionDisposable = userSessionDisposable;
  }
}
