/*
 * Dagger Factory that makes a new PaymentsSyncJobFactory on each get call, wired to the
 * GooglePlayProductsManager its provider returns.
 */
package com.jallevo.payments.model;

import com.jallevo.payments.GooglePlayProductsManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentsSyncJobFactory_Factory implements Factory<PaymentsSyncJobFactory> {
  private final Provider<GooglePlayProductsManager> productsManagerProvider;

  public PaymentsSyncJobFactory_Factory(
      Provider<GooglePlayProductsManager> productsManagerProvider) {
    this.productsManagerProvider = productsManagerProvider;
  }

  public static PaymentsSyncJobFactory_Factory create(
      Provider<GooglePlayProductsManager> productsManagerProvider) {
    return new PaymentsSyncJobFactory_Factory(productsManagerProvider);
  }

  /**
   * Static path for building the job factory from a manager that is already resolved, without a
   * provider.
   */
  public static PaymentsSyncJobFactory newInstance(GooglePlayProductsManager productsManager) {
    return new PaymentsSyncJobFactory(productsManager);
  }

  @Override
  public PaymentsSyncJobFactory get() {
    return newInstance(productsManagerProvider.get());
  }
}
