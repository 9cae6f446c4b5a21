package com.jallevo.ui.suggestions;

import com.jallevo.crypto.CryptoManager;

import unnamed.a32;
import unnamed.dz4;

/**
 * Each get() asks the provider for a CryptoManager again. Use newInstance to build the view model
 * from a manager already in hand.
 */
public final class ActivateCryptoSuggestionVisibilityViewModel_Factory implements a32<ActivateCryptoSuggestionVisibilityViewModel> {
  private final dz4<CryptoManager> cryptoManagerProvider;

  public ActivateCryptoSuggestionVisibilityViewModel_Factory(
      dz4<CryptoManager> cryptoManagerProvider) {
    this.cryptoManagerProvider = cryptoManagerProvider;
  }

  @Override
  public ActivateCryptoSuggestionVisibilityViewModel get() {
    return newInstance(cryptoManagerProvider.get());
  }

  public static ActivateCryptoSuggestionVisibilityViewModel_Factory create(
      dz4<CryptoManager> cryptoManagerProvider) {
    return new ActivateCryptoSuggestionVisibilityViewModel_Factory(cryptoManagerProvider);
  }

  public static ActivateCryptoSuggestionVisibilityViewModel newInstance(
      CryptoManager cryptoManager) {
    return new ActivateCryptoSuggestionVisibilityViewModel(cryptoManager);
  }
}
