/*
 * Dagger Factory that makes a new InAppBillingInteractor on each get call, using the Context its
 * provider supplies.
 */
package com.jallevo.payments.inappbilling;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InAppBillingInteractor_Factory implements Factory<InAppBillingInteractor> {
  private final Provider<Context> contextProvider;

  public InAppBillingInteractor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static InAppBillingInteractor_Factory create(Provider<Context> contextProvider) {
    return new InAppBillingInteractor_Factory(contextProvider);
  }

  /**
   * Static path that builds the interactor directly from a Context, without a provider.
   */
  public static InAppBillingInteractor newInstance(Context context) {
    return new InAppBillingInteractor(context);
  }

  @Override
  public InAppBillingInteractor get() {
    return newInstance(contextProvider.get());
  }
}
