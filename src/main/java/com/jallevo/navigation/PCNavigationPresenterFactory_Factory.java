/*
 * Dagger factory for PCNavigationPresenterFactory. It keeps the two presenter providers, and each
 * get() builds a new factory holding those same providers rather than presenters, so no presenter
 * exists until createNavigationPresenter is called. The static methods perform the same
 * construction without needing an instance of this class.
 */
package com.jallevo.navigation;

import com.jallevo.crypto.ui.CryptoNavigationPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PCNavigationPresenterFactory_Factory
    implements Factory<PCNavigationPresenterFactory> {
  private final Provider<NavigationPresenter> presenterProvider;

  private final Provider<CryptoNavigationPresenter> cryptoPresenterProvider;

  public PCNavigationPresenterFactory_Factory(
      Provider<NavigationPresenter> presenterProvider,
      Provider<CryptoNavigationPresenter> cryptoPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.cryptoPresenterProvider = cryptoPresenterProvider;
  }

  @Override
  public PCNavigationPresenterFactory get() {
    // Each call constructs a separate PCNavigationPresenterFactory around the same two providers.
    return provideInstance(presenterProvider, cryptoPresenterProvider);
  }

  public static PCNavigationPresenterFactory provideInstance(
      Provider<NavigationPresenter> presenterProvider,
      Provider<CryptoNavigationPresenter> cryptoPresenterProvider) {
    return new PCNavigationPresenterFactory(presenterProvider, cryptoPresenterProvider);
  }

  public static PCNavigationPresenterFactory_Factory create(
      Provider<NavigationPresenter> presenterProvider,
      Provider<CryptoNavigationPresenter> cryptoPresenterProvider) {
    return new PCNavigationPresenterFactory_Factory(presenterProvider, cryptoPresenterProvider);
  }

  /**
   * Does the same as provideInstance.
   */
  public static PCNavigationPresenterFactory newPCNavigationPresenterFactory(
      Provider<NavigationPresenter> presenterProvider,
      Provider<CryptoNavigationPresenter> cryptoPresenterProvider) {
    return new PCNavigationPresenterFactory(presenterProvider, cryptoPresenterProvider);
  }
}
