package com.jallevo.crypto.ui;

import unnamed.mv3;
import unnamed.xg;
import unnamed.zu3;

/**
 * Sets CryptoChangePassFragment's viewModelFactory field directly, so that field must stay visible
 * to this class.
 */
public final class CryptoChangePassFragment_MembersInjector implements zu3<CryptoChangePassFragment> {
  private final mv3<xg.b> viewModelFactoryProvider;

  public CryptoChangePassFragment_MembersInjector(
      mv3<xg.b> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static zu3<CryptoChangePassFragment> create(
      mv3<xg.b> viewModelFactoryProvider) {
    return new CryptoChangePassFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CryptoChangePassFragment instance) {
    // The provider is queried on every injection, so each instance gets whatever it returns at
    // that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CryptoChangePassFragment instance,
      xg.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
