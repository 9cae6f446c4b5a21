package com.jallevo.crypto.ui;

import androidx.lifecycle.u;

import unnamed.dz4;
import unnamed.ns3;

/**
 * Sets the view-model factory field of a CryptoHintFragment from the provider given at
 * construction.
 */
public final class CryptoHintFragment_MembersInjector implements ns3<CryptoHintFragment> {
  private final dz4<u.b> viewModelFactoryProvider;

  public CryptoHintFragment_MembersInjector(dz4<u.b> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static ns3<CryptoHintFragment> create(dz4<u.b> viewModelFactoryProvider) {
    return new CryptoHintFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CryptoHintFragment instance) {
    // The provider is asked again on every call, so each injected fragment gets whatever it
    // returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CryptoHintFragment instance,
      u.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
