/*
 * Maps a presenter type code to a navigation presenter. Code 100 yields the regular presenter and
 * 101 the crypto presenter, each taken from its provider on every call. Any other code throws
 * IllegalArgumentException; for example, 102 gives "Unknown presenter type 102".
 */
package com.jallevo.navigation;

import androidx.annotation.NonNull;

import com.jallevo.crypto.ui.CryptoNavigationPresenter;

import javax.inject.Inject;
import javax.inject.Provider;

public class PCNavigationPresenterFactory implements NavigationPresenterFactory {
  private Provider<NavigationPresenter> presenterProvider;
  private Provider<CryptoNavigationPresenter> cryptoPresenterProvider;

  @Inject
  PCNavigationPresenterFactory(
      Provider<NavigationPresenter> presenterProvider,
      Provider<CryptoNavigationPresenter> cryptoPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.cryptoPresenterProvider = cryptoPresenterProvider;
  }

  @NonNull
  @Override
  public NavigationPresenter createNavigationPresenter(int presenterType) {
    switch (presenterType) {
      case 100:
        return presenterProvider.get();
      case 101:
        return cryptoPresenterProvider.get();
      default:
        throw new IllegalArgumentException("Unknown presenter type " + presenterType);
    }
  }
}
