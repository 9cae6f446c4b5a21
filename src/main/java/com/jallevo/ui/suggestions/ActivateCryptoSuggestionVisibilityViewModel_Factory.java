/*
 * Dagger factory that builds ActivateCryptoSuggestionVisibilityViewModel from a CryptoManager
 * provider. Each get call asks the provider for a CryptoManager and passes it to newInstance.
 */
package com.jallevo.ui.suggestions;

import com.jallevo.crypto.CryptoManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivateCryptoSuggestionVisibilityViewModel_Factory implements Factory<ActivateCryptoSuggestionVisibilityViewModel> {
  private final Provider<CryptoManager> cryptoManagerProvider;

  public ActivateCryptoSuggestionVisibilityViewModel_Factory(
      Provider<CryptoManager> cryptoManagerProvider) {
    this.cryptoManagerProvider = cryptoManagerProvider;
  }

  @Override
  public ActivateCryptoSuggestionVisibilityViewModel get() {
    // Resolves the provider on every call, so the scope of the CryptoManager binding decides
    // whether instances are shared.
    return newInstance(cryptoManagerProvider.get());
  }

  public static ActivateCryptoSuggestionVisibilityViewModel_Factory create(
      Provider<CryptoManager> cryptoManagerProvider) {
    return new ActivateCryptoSuggestionVisibilityViewModel_Factory(cryptoManagerProvider);
  }

  public static ActivateCryptoSuggestionVisibilityViewModel newInstance(
      CryptoManager cryptoManager) {
    return new ActivateCryptoSuggestionVisibilityViewModel(cryptoManager);
  }
}
