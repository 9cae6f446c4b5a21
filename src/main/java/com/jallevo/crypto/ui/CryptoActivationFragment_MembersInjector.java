/*
 * Sets the StatusBarNotifier field on CryptoActivationFragment. It writes the field directly, so
 * the field has to stay non-private and in this package.
 */
package com.jallevo.crypto.ui;

import com.jallevo.statusbar.StatusBarNotifier;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class CryptoActivationFragment_MembersInjector implements MembersInjector<CryptoActivationFragment> {
  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  public CryptoActivationFragment_MembersInjector(Provider<StatusBarNotifier> statusBarNotifierProvider) {
    this.statusBarNotifierProvider = statusBarNotifierProvider;
  }

  public static MembersInjector<CryptoActivationFragment> create(
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    return new CryptoActivationFragment_MembersInjector(statusBarNotifierProvider);
  }

  @Override
  public void injectMembers(CryptoActivationFragment instance) {
    // Each injectMembers call takes a fresh value from the provider.
    injectStatusBarNotifier(instance, statusBarNotifierProvider.get());
  }

  public static void injectStatusBarNotifier(CryptoActivationFragment instance,
      StatusBarNotifier statusBarNotifier) {
    instance.statusBarNotifier = statusBarNotifier;
  }
}
