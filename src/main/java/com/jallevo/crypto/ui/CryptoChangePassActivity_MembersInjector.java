package com.jallevo.crypto.ui;

import unnamed.mv3;
import unnamed.xg;
import unnamed.zu3;

/**
 * Sets CryptoChangePassActivity's viewModelFactory field directly, so that field must stay visible
 * to this class.
 */
public final class CryptoChangePassActivity_MembersInjector implements zu3<CryptoChangePassActivity> {
  private final mv3<xg.b> viewModelFactoryProvider;

  public CryptoChangePassActivity_MembersInjector(
      mv3<xg.b> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static zu3<CryptoChangePassActivity> create(
      mv3<xg.b> viewModelFactoryProvider) {
    return new CryptoChangePassActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CryptoChangePassActivity instance) {
    // The provider is queried on every injection, so each instance gets whatever it returns at
    // that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CryptoChangePassActivity instance,
      xg.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
