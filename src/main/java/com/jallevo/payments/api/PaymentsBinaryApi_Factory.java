/*
 * Builds PaymentsBinaryApi instances for Dagger. Each get resolves the PCloudApiFactory and
 * constructs a new PaymentsBinaryApi, passing the token Provider itself so the api reads the token
 * on every request.
 */
package com.jallevo.payments.api;

import com.jallevo.library.networking.api.PCloudApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link PaymentsBinaryApi}.
 * @see PaymentsBinaryApi
 */
public final class PaymentsBinaryApi_Factory implements Factory<PaymentsBinaryApi> {
  private final Provider<PCloudApiFactory> pCloudApiFactoryProvider;

  private final Provider<String> authProvider;

  public PaymentsBinaryApi_Factory(
      Provider<PCloudApiFactory> pCloudApiFactoryProvider, Provider<String> authProvider) {
    // The asserts only run with assertions enabled. Otherwise a null provider fails on the first
    // get.
    assert pCloudApiFactoryProvider != null;
    this.pCloudApiFactoryProvider = pCloudApiFactoryProvider;
    assert authProvider != null;
    this.authProvider = authProvider;
  }

  @Override
  public PaymentsBinaryApi get() {
    // This factory caches no instance, so every call constructs a distinct PaymentsBinaryApi.
    return new PaymentsBinaryApi(pCloudApiFactoryProvider.get(), authProvider);
  }

  public static Factory<PaymentsBinaryApi> create(
      Provider<PCloudApiFactory> pCloudApiFactoryProvider, Provider<String> authProvider) {
    return new PaymentsBinaryApi_Factory(pCloudApiFactoryProvider, authProvider);
  }
}
