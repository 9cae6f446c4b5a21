/*
 * Dagger Factory that makes a PaymentsApi. It passes the ApiComposer from its provider to the
 * module's providePaymentsApi method and rejects a null result.
 */
package com.jallevo.payments.api;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentsApiModule_ProvidePaymentsApiFactory implements Factory<PaymentsApi> {
  private final PaymentsApiModule module;
  private final Provider<ApiComposer> composerProvider;

  public PaymentsApiModule_ProvidePaymentsApiFactory(
      PaymentsApiModule module,
      Provider<ApiComposer> composerProvider) {
    this.module = module;
    this.composerProvider = composerProvider;
  }

  public static PaymentsApiModule_ProvidePaymentsApiFactory create(PaymentsApiModule module,
      Provider<ApiComposer> composerProvider) {
    return new PaymentsApiModule_ProvidePaymentsApiFactory(module, composerProvider);
  }

  public static PaymentsApi providePaymentsApi(PaymentsApiModule instance, ApiComposer composer) {
    // checkNotNull turns a null return from the module into an immediate NullPointerException, so
    // dependents never receive null.
    return Preconditions.checkNotNull(instance.providePaymentsApi(composer));
  }

  @Override
  public PaymentsApi get() {
    // Each call asks the provider for a composer and the module for a result; nothing is cached
    // here.
    return providePaymentsApi(module, composerProvider.get());
  }
}
