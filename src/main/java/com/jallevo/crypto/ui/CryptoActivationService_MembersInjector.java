/*
 * Fills the three injected fields of CryptoActivationService by direct writes, so those fields
 * have to stay non-private and in this package. Each static inject method sets one field and can
 * be called on its own. injectMembers runs all three on a single instance.
 */
package com.jallevo.crypto.ui;

import com.jallevo.crypto.CryptoManager;
import com.jallevo.statusbar.StatusBarNotifier;
import com.jallevo.utils.CompositeDisposable;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class CryptoActivationService_MembersInjector implements MembersInjector<CryptoActivationService> {
  /**
   * Held as Providers, so nothing is resolved before injectMembers runs.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<CryptoManager> cryptoManagerProvider;

  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  public CryptoActivationService_MembersInjector(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
    this.statusBarNotifierProvider = statusBarNotifierProvider;
  }

  /**
   * Static equivalent of the constructor, typed as MembersInjector.
   */
  public static MembersInjector<CryptoActivationService> create(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<CryptoManager> cryptoManagerProvider, Provider<StatusBarNotifier> statusBarNotifierProvider) {
    return new CryptoActivationService_MembersInjector(compositeDisposableProvider, cryptoManagerProvider, statusBarNotifierProvider);
  }

  @Override
  public void injectMembers(CryptoActivationService instance) {
    injectCompositeDisposable(instance, compositeDisposableProvider.get());
    // CryptoManager stays a Provider and is resolved only when the service starts observing. The other
    // two fields are resolved once, at injection time.
    injectCryptoManagerProvider(instance, cryptoManagerProvider);
    injectStatusBarNotifier(instance, statusBarNotifierProvider.get());
  }

  public static void injectCompositeDisposable(CryptoActivationService instance,
      CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }

  public static void injectCryptoManagerProvider(CryptoActivationService instance,
      Provider<CryptoManager> cryptoManagerProvider) {
    // Stores the Provider itself; each get() on it inside the service is a separate lookup.
    instance.cryptoManagerProvider = cryptoManagerProvider;
  }

  public static void injectStatusBarNotifier(CryptoActivationService instance,
      StatusBarNotifier statusBarNotifier) {
    instance.statusBarNotifier = statusBarNotifier;
  }
}
