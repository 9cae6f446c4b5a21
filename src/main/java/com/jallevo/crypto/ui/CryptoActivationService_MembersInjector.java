package com.jallevo.crypto.ui;

import com.jallevo.crypto.CryptoManager;
import com.jallevo.statusbar.StatusBarNotifier;
import com.jallevo.utils.CompositeDisposable;

import unnamed.dz4;
import unnamed.ns3;

/**
 * Fills the three package-private fields of the service, so it must sit in the same package.
 */
public final class CryptoActivationService_MembersInjector implements ns3<CryptoActivationService> {
  private final dz4<CompositeDisposable> compositeDisposableProvider;

  private final dz4<CryptoManager> cryptoManagerProvider;

  private final dz4<StatusBarNotifier> statusBarNotifierProvider;

  public CryptoActivationService_MembersInjector(
      dz4<CompositeDisposable> compositeDisposableProvider,
      dz4<CryptoManager> cryptoManagerProvider,
      dz4<StatusBarNotifier> statusBarNotifierProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
    this.statusBarNotifierProvider = statusBarNotifierProvider;
  }

  public static ns3<CryptoActivationService> create(
      dz4<CompositeDisposable> compositeDisposableProvider,
      dz4<CryptoManager> cryptoManagerProvider, dz4<StatusBarNotifier> statusBarNotifierProvider) {
    return new CryptoActivationService_MembersInjector(compositeDisposableProvider, cryptoManagerProvider, statusBarNotifierProvider);
  }

  @Override
  public void injectMembers(CryptoActivationService instance) {
    injectCompositeDisposable(instance, compositeDisposableProvider.get());
    // CryptoManager stays a dz4 and is resolved only when the service starts observing. The other
    // two fields are resolved once, at injection time.
    injectCryptoManagerProvider(instance, cryptoManagerProvider);
    injectStatusBarNotifier(instance, statusBarNotifierProvider.get());
  }

  /**
   * Static setters can be used on their own, without an injector instance.
   */
  public static void injectCompositeDisposable(CryptoActivationService instance,
      CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }

  public static void injectCryptoManagerProvider(CryptoActivationService instance,
      dz4<CryptoManager> cryptoManagerProvider) {
    instance.cryptoManagerProvider = cryptoManagerProvider;
  }

  public static void injectStatusBarNotifier(CryptoActivationService instance,
      StatusBarNotifier statusBarNotifier) {
    instance.statusBarNotifier = statusBarNotifier;
  }
}
