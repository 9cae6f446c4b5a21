package com.jallevo.ui.encryption;

import com.jallevo.crypto.CryptoManager;
import com.jallevo.statusbar.StatusBarNotifier;
import com.jallevo.utils.CompositeDisposable;

import unnamed.klc;
import unnamed.llc;
import unnamed.nt9;

/**
 * Copies the injected dependencies into a CryptoActivationService's fields, using the providers
 * passed to create.
 */
public final class CryptoActivationService_MembersInjector implements nt9<CryptoActivationService> {
  private final llc<CompositeDisposable> compositeDisposableProvider;

  private final llc<CryptoManager> cryptoManagerProvider;

  private final llc<StatusBarNotifier> statusBarNotifierProvider;

  @Override
  public void injectMembers(CryptoActivationService instance) {
    injectCompositeDisposable(instance, compositeDisposableProvider.get());
    // The service receives the provider itself, not a value, so no CryptoManager is obtained here.
    // The other two fields each get one value at injection time.
    injectCryptoManagerProvider(instance, cryptoManagerProvider);
    injectStatusBarNotifier(instance, statusBarNotifierProvider.get());
  }

  private CryptoActivationService_MembersInjector(
      llc<CompositeDisposable> compositeDisposableProvider,
      llc<CryptoManager> cryptoManagerProvider, llc<StatusBarNotifier> statusBarNotifierProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
    this.statusBarNotifierProvider = statusBarNotifierProvider;
  }

  public static nt9<CryptoActivationService> create(
      llc<CompositeDisposable> compositeDisposableProvider,
      llc<CryptoManager> cryptoManagerProvider, llc<StatusBarNotifier> statusBarNotifierProvider) {
    return new CryptoActivationService_MembersInjector(compositeDisposableProvider, cryptoManagerProvider, statusBarNotifierProvider);
  }

  public static void injectCompositeDisposable(CryptoActivationService instance,
      CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }

  public static void injectCryptoManagerProvider(CryptoActivationService instance,
      klc<CryptoManager> cryptoManagerProvider) {
    instance.cryptoManagerProvider = cryptoManagerProvider;
  }

  public static void injectStatusBarNotifier(CryptoActivationService instance,
      StatusBarNotifier statusBarNotifier) {
    instance.statusBarNotifier = statusBarNotifier;
  }
}
