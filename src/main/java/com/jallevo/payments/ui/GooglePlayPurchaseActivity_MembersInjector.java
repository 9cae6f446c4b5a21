/*
 * Sets the single injected field of GooglePlayPurchaseActivity. injectMembers takes a value from
 * the stored provider and passes it to the static setter, which writes the public viewModelFactory
 * field that startPayment later uses to build the PurchaseViewModel.
 */
package com.jallevo.payments.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GooglePlayPurchaseActivity_MembersInjector implements MembersInjector<GooglePlayPurchaseActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GooglePlayPurchaseActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GooglePlayPurchaseActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GooglePlayPurchaseActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GooglePlayPurchaseActivity instance) {
    // A new get() happens for each injection, and the activity keeps whatever it returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(GooglePlayPurchaseActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
