/*
 * Injects a StatusBarNotifier into a CryptoActivationFragment field, asking the provider once per
 * injectMembers call. The static setter lets a given notifier be assigned directly.
 */
package com.jallevo.ui.encryption;

import com.jallevo.statusbar.StatusBarNotifier;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CryptoActivationFragment_MembersInjector implements MembersInjector<CryptoActivationFragment> {
  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  public CryptoActivationFragment_MembersInjector(
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    this.statusBarNotifierProvider = statusBarNotifierProvider;
  }

  public static MembersInjector<CryptoActivationFragment> create(
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    return new CryptoActivationFragment_MembersInjector(statusBarNotifierProvider);
  }

  @Override
  public void injectMembers(CryptoActivationFragment instance) {
    injectStatusBarNotifier(instance, statusBarNotifierProvider.get());
  }

  public static void injectStatusBarNotifier(CryptoActivationFragment instance,
      StatusBarNotifier statusBarNotifier) {
    // Plain field write: the field must be accessible from this package, and the value is stored
    // without a null check.
    instance.statusBarNotifier = statusBarNotifier;
  }
}
