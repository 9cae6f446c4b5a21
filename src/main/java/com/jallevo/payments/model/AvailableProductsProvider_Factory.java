/*
 * Dagger Factory that builds an AvailableProductsProvider from three providers. The billing
 * interactor and user manager are resolved on every get call. The PaymentsApi provider is passed
 * through as is, so the product provider looks up a PaymentsApi each time it builds its requests.
 */
package com.jallevo.payments.model;

import com.jallevo.payments.api.PaymentsApi;
import com.jallevo.payments.inappbilling.InAppBillingInteractor;
import com.jallevo.user.UserManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AvailableProductsProvider_Factory implements Factory<AvailableProductsProvider> {
  private final Provider<PaymentsApi> paymentsApiProvider;

  private final Provider<InAppBillingInteractor> appBillingInteractorProvider;

  private final Provider<UserManager> userManagerProvider;

  public AvailableProductsProvider_Factory(Provider<PaymentsApi> paymentsApiProvider,
      Provider<InAppBillingInteractor> appBillingInteractorProvider,
      Provider<UserManager> userManagerProvider) {
    this.paymentsApiProvider = paymentsApiProvider;
    this.appBillingInteractorProvider = appBillingInteractorProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static AvailableProductsProvider_Factory create(
      Provider<PaymentsApi> paymentsApiProvider,
      Provider<InAppBillingInteractor> appBillingInteractorProvider,
      Provider<UserManager> userManagerProvider) {
    return new AvailableProductsProvider_Factory(paymentsApiProvider, appBillingInteractorProvider,
        userManagerProvider);
  }

  /**
   * Static path for building the provider from an interactor and user manager that are already
   * resolved.
   */
  public static AvailableProductsProvider newInstance(Provider<PaymentsApi> paymentsApiProvider,
      InAppBillingInteractor appBillingInteractor, UserManager userManager) {
    return new AvailableProductsProvider(paymentsApiProvider, appBillingInteractor, userManager);
  }

  @Override
  public AvailableProductsProvider get() {
    // paymentsApiProvider is handed over unresolved to match the constructor's Provider parameter,
    // while the other two are resolved here.
    return newInstance(paymentsApiProvider, appBillingInteractorProvider.get(),
        userManagerProvider.get());
  }
}
