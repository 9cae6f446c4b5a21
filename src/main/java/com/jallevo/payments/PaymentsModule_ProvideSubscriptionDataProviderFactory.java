/*
 * Supplies SubscriptionDataProvider instances to Dagger via
 * PaymentsModule.provideSubscriptionDataProvider. The factory holds the module plus three
 * providers. get resolves the PaymentsApi and the Context at call time and forwards the PCUser
 * Provider unresolved, which leaves the user lookup to the module. No result is cached, so each
 * get yields whatever the module returns on that call.
 */
package com.jallevo.payments;

import android.content.Context;

import com.jallevo.model.PCUser;
import com.jallevo.payments.api.PaymentsApi;
import com.jallevo.payments.model.SubscriptionDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentsModule_ProvideSubscriptionDataProviderFactory
    implements Factory<SubscriptionDataProvider> {
  private final PaymentsModule module;

  /**
   * Resolved on every get call. Whether that yields a shared or a new PaymentsApi depends on how
   * this provider is bound.
   */
  private final Provider<PaymentsApi> apiProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PCUser> userProvider;

  public PaymentsModule_ProvideSubscriptionDataProviderFactory(
      PaymentsModule module,
      Provider<PaymentsApi> apiProvider,
      Provider<Context> contextProvider,
      Provider<PCUser> userProvider) {
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  @Override
  public SubscriptionDataProvider get() {
    // The arguments follow the module method's order: api, then context, then the user provider. A
    // null return becomes a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSubscriptionDataProvider(
            apiProvider.get(), contextProvider.get(), userProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubscriptionDataProvider> create(
      PaymentsModule module,
      Provider<PaymentsApi> apiProvider,
      Provider<Context> contextProvider,
      Provider<PCUser> userProvider) {
    return new PaymentsModule_ProvideSubscriptionDataProviderFactory(
        module, apiProvider, contextProvider, userProvider);
  }

  /**
   * Proxies {@link PaymentsModule#provideSubscriptionDataProvider(PaymentsApi, Context, Provider)}.
   *
   * @see PaymentsModule#provideSubscriptionDataProvider(PaymentsApi, Context, Provider)
   */
  public static SubscriptionDataProvider proxyProvideSubscriptionDataProvider(
      PaymentsModule instance,
      PaymentsApi api,
      Context context,
      Provider<PCUser> userProvider) {
    return instance.provideSubscriptionDataProvider(api, context, userProvider);
  }
}
