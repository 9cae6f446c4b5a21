/*
 * Sets the three injected fields of CryptoActivationService from its Dagger providers. create
 * builds the injector, and injectMembers fills one service instance. The static inject methods let
 * other code set each field on its own.
 */
package com.jallevo.ui.encryption;

import com.jallevo.crypto.CryptoManager;
import com.jallevo.statusbar.StatusBarNotifier;
import com.jallevo.utils.CompositeDisposable;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class CryptoActivationService_MembersInjector implements MembersInjector<CryptoActivationService> {
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<CryptoManager> cryptoManagerProvider;

  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  @Override
  public void injectMembers(CryptoActivationService instance) {
    // The disposable and the notifier are resolved once here. Each injectMembers call stores the
    // objects its providers return at that moment.
    injectCompositeDisposable(instance, compositeDisposableProvider.get());
    // This passes the Provider itself, not a resolved CryptoManager. The service fetches the
    // manager only when it calls get, possibly more than once.
    injectCryptoManagerProvider(instance, cryptoManagerProvider);
    injectStatusBarNotifier(instance, statusBarNotifierProvider.get());
  }

  private CryptoActivationService_MembersInjector(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<CryptoManager> cryptoManagerProvider, Provider<StatusBarNotifier> statusBarNotifierProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
    this.statusBarNotifierProvider = statusBarNotifierProvider;
  }

  /**
   * This is the only way to build the injector, because the constructor is private.
   */
  public static MembersInjector<CryptoActivationService> create(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<CryptoManager> cryptoManagerProvider, Provider<StatusBarNotifier> statusBarNotifierProvider) {
    return new CryptoActivationService_MembersInjector(compositeDisposableProvider, cryptoManagerProvider, statusBarNotifierProvider);
  }

  public static void injectCompositeDisposable(CryptoActivationService instance,
      CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }

  public static void injectCryptoManagerProvider(CryptoActivationService instance,
      Provider<CryptoManager> cryptoManagerProvider) {
    instance.cryptoManagerProvider = cryptoManagerProvider;
  }

  public static void injectStatusBarNotifier(CryptoActivationService instance,
      StatusBarNotifier statusBarNotifier) {
    instance.statusBarNotifier = statusBarNotifier;
  }
}
