/*
 * Dagger factory that builds ProductListViewModel, taking a GooglePlayProductsManager from its
 * provider for each new view model.
 */
package com.jallevo.ui.payments;

import com.jallevo.payments.GooglePlayProductsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductListViewModel_Factory implements Factory<ProductListViewModel> {
  private final Provider<GooglePlayProductsManager> googlePlayProductsManagerProvider;

  private ProductListViewModel_Factory(
      Provider<GooglePlayProductsManager> googlePlayProductsManagerProvider) {
    this.googlePlayProductsManagerProvider = googlePlayProductsManagerProvider;
  }

  @Override
  public ProductListViewModel get() {
    // The manager provider is resolved on every get(), so whether view models share one manager
    // depends on that provider's scope.
    return newInstance(googlePlayProductsManagerProvider.get());
  }

  public static ProductListViewModel_Factory create(
      Provider<GooglePlayProductsManager> googlePlayProductsManagerProvider) {
    return new ProductListViewModel_Factory(googlePlayProductsManagerProvider);
  }

  public static ProductListViewModel newInstance(
      GooglePlayProductsManager googlePlayProductsManager) {
    return new ProductListViewModel(googlePlayProductsManager);
  }
}
