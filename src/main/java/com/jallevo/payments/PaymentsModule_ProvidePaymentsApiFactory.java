/*
 * Supplies PaymentsApi instances to Dagger by delegating to PaymentsModule.providePaymentsApi. get
 * resolves the api factory at once but passes the token Provider through unresolved, so the token
 * is not read here. Each get call invokes the module again, since nothing is cached in this class.
 */
package com.jallevo.payments;

import com.jallevo.library.networking.api.PCloudApiFactory;
import com.jallevo.payments.api.PaymentsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link PaymentsApi}
 * @see PaymentsModule
 */
public final class PaymentsModule_ProvidePaymentsApiFactory implements Factory<PaymentsApi> {
  private final PaymentsModule module;

  private final Provider<PCloudApiFactory> factoryProvider;

  private final Provider<String> tokenProvider;

  public PaymentsModule_ProvidePaymentsApiFactory(
      PaymentsModule module,
      Provider<PCloudApiFactory> factoryProvider,
      Provider<String> tokenProvider) {
    assert module != null;
    this.module = module;
    assert factoryProvider != null;
    this.factoryProvider = factoryProvider;
    assert tokenProvider != null;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public PaymentsApi get() {
    // checkNotNull turns a null return from the module method into a NullPointerException with
    // this message, enforcing that the binding is not nullable.
    return Preconditions.checkNotNull(
        module.providePaymentsApi(factoryProvider.get(), tokenProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentsApi> create(
      PaymentsModule module,
      Provider<PCloudApiFactory> factoryProvider,
      Provider<String> tokenProvider) {
    return new PaymentsModule_ProvidePaymentsApiFactory(module, factoryProvider, tokenProvider);
  }

  /**
   * Proxies {@link PaymentsModule#providePaymentsApi(PCloudApiFactory, Provider)}.
   *
   * @see PaymentsModule#providePaymentsApi(PCloudApiFactory, Provider)
   */
  public static PaymentsApi proxyProvidePaymentsApi(
      PaymentsModule instance,
      PCloudApiFactory factory,
      Provider<String> tokenProvider) {
    // Calls the module directly, without the null check that get performs.
    return instance.providePaymentsApi(factory, tokenProvider);
  }
}
