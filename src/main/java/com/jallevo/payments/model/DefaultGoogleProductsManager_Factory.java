/*
 * Dagger Factory that builds a DefaultGoogleProductsManager from a payments updater, an
 * AvailableProductsProvider and a purchase request handler, resolving each from its provider.
 */
package com.jallevo.payments.model;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultGoogleProductsManager_Factory implements Factory<DefaultGoogleProductsManager> {
  private final Provider<PaymentsUpdater> paymentsUpdaterProvider;

  /**
   * Resolved in get, so the manager receives a ready AvailableProductsProvider and not a provider.
   */
  private final Provider<AvailableProductsProvider> productsProvider;

  private final Provider<PurchaseRequestHandler> purchaseRequestHandlerProvider;

  public DefaultGoogleProductsManager_Factory(Provider<PaymentsUpdater> paymentsUpdaterProvider,
      Provider<AvailableProductsProvider> productsProvider,
      Provider<PurchaseRequestHandler> purchaseRequestHandlerProvider) {
    this.paymentsUpdaterProvider = paymentsUpdaterProvider;
    this.productsProvider = productsProvider;
    this.purchaseRequestHandlerProvider = purchaseRequestHandlerProvider;
  }

  public static DefaultGoogleProductsManager_Factory create(
      Provider<PaymentsUpdater> paymentsUpdaterProvider,
      Provider<AvailableProductsProvider> productsProvider,
      Provider<PurchaseRequestHandler> purchaseRequestHandlerProvider) {
    return new DefaultGoogleProductsManager_Factory(paymentsUpdaterProvider, productsProvider,
        purchaseRequestHandlerProvider);
  }

  /**
   * Takes Object parameters and casts them back to the constructor types; a value of the wrong
   * type fails here with ClassCastException.
   */
  public static DefaultGoogleProductsManager newInstance(Object paymentsUpdater,
      Object productsProvider, Object purchaseRequestHandler) {
    return new DefaultGoogleProductsManager((PaymentsUpdater) paymentsUpdater, (AvailableProductsProvider) productsProvider, (PurchaseRequestHandler) purchaseRequestHandler);
  }

  @Override
  public DefaultGoogleProductsManager get() {
    // Each get resolves all three providers and makes a new manager; this factory keeps no
    // instance.
    return newInstance(paymentsUpdaterProvider.get(), productsProvider.get(), purchaseRequestHandlerProvider.get());
  }
}
