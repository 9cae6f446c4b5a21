package com.jallevo.crypto.ui;

import unnamed.mv3;
import unnamed.xg;
import unnamed.zu3;

/**
 * Sets CryptoLockFragment's viewModelFactory field directly, so that field must stay visible to
 * this class.
 */
public final class CryptoLockFragment_MembersInjector implements zu3<CryptoLockFragment> {
  private final mv3<xg.b> viewModelFactoryProvider;

  public CryptoLockFragment_MembersInjector(
      mv3<xg.b> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static zu3<CryptoLockFragment> create(
      mv3<xg.b> viewModelFactoryProvider) {
    return new CryptoLockFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CryptoLockFragment instance) {
    // The provider is queried on every injection, so each fragment gets a fresh lookup.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CryptoLockFragment instance,
      xg.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
