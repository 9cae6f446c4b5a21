package com.jallevo.crypto.ui;

import com.jallevo.statusbar.StatusBarNotifier;

import unnamed.dz4;
import unnamed.ns3;

/**
 * Writes the package-private statusBarNotifier field. This must run before onCreate, which uses
 * it.
 */
public final class CryptoActivationFragment_MembersInjector implements ns3<CryptoActivationFragment> {
  private final dz4<StatusBarNotifier> statusBarNotifierProvider;

  public CryptoActivationFragment_MembersInjector(dz4<StatusBarNotifier> statusBarNotifierProvider) {
    this.statusBarNotifierProvider = statusBarNotifierProvider;
  }

  public static ns3<CryptoActivationFragment> create(
      dz4<StatusBarNotifier> statusBarNotifierProvider) {
    return new CryptoActivationFragment_MembersInjector(statusBarNotifierProvider);
  }

  @Override
  public void injectMembers(CryptoActivationFragment instance) {
    // The notifier is resolved once per injection.
    injectStatusBarNotifier(instance, statusBarNotifierProvider.get());
  }

  public static void injectStatusBarNotifier(CryptoActivationFragment instance,
      StatusBarNotifier statusBarNotifier) {
    instance.statusBarNotifier = statusBarNotifier;
  }
}
