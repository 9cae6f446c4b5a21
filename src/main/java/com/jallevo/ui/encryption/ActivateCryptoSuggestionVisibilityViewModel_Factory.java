/*
 * Dagger factory for ActivateCryptoSuggestionVisibilityViewModel. create wraps a CryptoManager
 * provider, and each get() call resolves that provider at that moment and passes the result to
 * newInstance, so every call builds a new view model. newInstance on its own builds one from a
 * CryptoManager the caller already holds.
 */
package com.jallevo.ui.encryption;

import com.jallevo.crypto.CryptoManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivateCryptoSuggestionVisibilityViewModel_Factory implements Factory<ActivateCryptoSuggestionVisibilityViewModel> {
  private final Provider<CryptoManager> cryptoManager;

  private ActivateCryptoSuggestionVisibilityViewModel_Factory(
      Provider<CryptoManager> cryptoManager) {
    this.cryptoManager = cryptoManager;
  }

  @Override
  public ActivateCryptoSuggestionVisibilityViewModel get() {
    return newInstance(cryptoManager.get());
  }

  public static ActivateCryptoSuggestionVisibilityViewModel_Factory create(
      Provider<CryptoManager> cryptoManager) {
    return new ActivateCryptoSuggestionVisibilityViewModel_Factory(cryptoManager);
  }

  public static ActivateCryptoSuggestionVisibilityViewModel newInstance(
      CryptoManager cryptoManager) {
    return new ActivateCryptoSuggestionVisibilityViewModel(cryptoManager);
  }
}
