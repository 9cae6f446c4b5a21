package com.jallevo.crypto.ui;

import unnamed.mv3;
import unnamed.xg;
import unnamed.zu3;

/**
 * Sets CryptoIntroFragment's public viewModelFactory field directly, so that field must stay
 * visible.
 */
public final class CryptoIntroFragment_MembersInjector implements zu3<CryptoIntroFragment> {
  private final mv3<xg.b> viewModelFactoryProvider;

  public CryptoIntroFragment_MembersInjector(
      mv3<xg.b> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static zu3<CryptoIntroFragment> create(
      mv3<xg.b> viewModelFactoryProvider) {
    return new CryptoIntroFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CryptoIntroFragment instance) {
    // The provider is queried on every injection, so each fragment gets a fresh lookup.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CryptoIntroFragment instance,
      xg.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
