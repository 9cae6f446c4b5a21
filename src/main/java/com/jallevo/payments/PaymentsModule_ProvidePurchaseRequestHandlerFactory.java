/*
 * Supplies PurchaseRequestHandler instances to Dagger through
 * PaymentsModule.providePurchaseRequestHandler. The Context is resolved on each get call. The
 * PCUser Provider is passed on as it is, so the user is not resolved in this class.
 */
package com.jallevo.payments;

import android.content.Context;

import com.jallevo.model.PCUser;
import com.jallevo.payments.model.PurchaseRequestHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentsModule_ProvidePurchaseRequestHandlerFactory
    implements Factory<PurchaseRequestHandler> {
  private final PaymentsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PCUser> userProvider;

  /**
   * The module and both providers are kept for the factory's whole lifetime. The asserts only
   * check them when assertions are enabled.
   */
  public PaymentsModule_ProvidePurchaseRequestHandlerFactory(
      PaymentsModule module, Provider<Context> contextProvider, Provider<PCUser> userProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  @Override
  public PurchaseRequestHandler get() {
    // Each call asks the module for a handler. A null result raises a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.providePurchaseRequestHandler(contextProvider.get(), userProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PurchaseRequestHandler> create(
      PaymentsModule module, Provider<Context> contextProvider, Provider<PCUser> userProvider) {
    return new PaymentsModule_ProvidePurchaseRequestHandlerFactory(
        module, contextProvider, userProvider);
  }

  /**
   * Proxies {@link PaymentsModule#providePurchaseRequestHandler(Context, Provider)}.
   *
   * @see PaymentsModule#providePurchaseRequestHandler(Context, Provider)
   */
  public static PurchaseRequestHandler proxyProvidePurchaseRequestHandler(
      PaymentsModule instance, Context context, Provider<PCUser> userProvider) {
    // Skips get's null check and forwards straight to the module.
    return instance.providePurchaseRequestHandler(context, userProvider);
  }
}
