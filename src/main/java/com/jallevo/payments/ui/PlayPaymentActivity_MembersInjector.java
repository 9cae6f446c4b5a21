/*
 * Sets the purchaseRequestHandler field of a PlayPaymentActivity from a Provider. It does this
 * either through an injector built by create and then injectMembers, or through the static
 * injectPurchaseRequestHandler. Each call asks the provider for a value, and whether that value is
 * a new object depends on the provider.
 */
package com.jallevo.payments.ui;

import com.jallevo.payments.model.PurchaseRequestHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayPaymentActivity_MembersInjector implements MembersInjector<PlayPaymentActivity> {
  private final Provider<PurchaseRequestHandler> purchaseRequestHandlerProvider;

  public PlayPaymentActivity_MembersInjector(
      Provider<PurchaseRequestHandler> purchaseRequestHandlerProvider) {
    assert purchaseRequestHandlerProvider != null;
    this.purchaseRequestHandlerProvider = purchaseRequestHandlerProvider;
  }

  public static MembersInjector<PlayPaymentActivity> create(
      Provider<PurchaseRequestHandler> purchaseRequestHandlerProvider) {
    return new PlayPaymentActivity_MembersInjector(purchaseRequestHandlerProvider);
  }

  @Override
  public void injectMembers(PlayPaymentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.purchaseRequestHandler = purchaseRequestHandlerProvider.get();
  }

  public static void injectPurchaseRequestHandler(
      PlayPaymentActivity instance, Provider<PurchaseRequestHandler> purchaseRequestHandlerProvider) {
    // Unlike injectMembers, this static path does no null check, so a null instance fails on the
    // field write.
    instance.purchaseRequestHandler = purchaseRequestHandlerProvider.get();
  }
}
