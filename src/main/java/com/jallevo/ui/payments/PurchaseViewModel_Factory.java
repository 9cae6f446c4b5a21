/*
 * Creates PurchaseViewModel instances for Dagger. create wraps a provider of
 * GooglePlayProductsManager, and each get call takes a manager from that provider and passes it
 * through newInstance to the view model constructor.
 */
package com.jallevo.ui.payments;

import com.jallevo.payments.GooglePlayProductsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseViewModel_Factory implements Factory<PurchaseViewModel> {
  private final Provider<GooglePlayProductsManager> productsManagerProvider;

  private PurchaseViewModel_Factory(Provider<GooglePlayProductsManager> productsManagerProvider) {
    this.productsManagerProvider = productsManagerProvider;
  }

  @Override
  public PurchaseViewModel get() {
    // The provider is queried on every call, so whether two view models share one manager depends
    // on how that provider is scoped.
    return newInstance(productsManagerProvider.get());
  }

  public static PurchaseViewModel_Factory create(
      Provider<GooglePlayProductsManager> productsManagerProvider) {
    return new PurchaseViewModel_Factory(productsManagerProvider);
  }

  public static PurchaseViewModel newInstance(GooglePlayProductsManager productsManager) {
    return new PurchaseViewModel(productsManager);
  }
}
