/*
 * Sets the one injected field of PaymentTabsPagerFragment. injectMembers pulls a factory from the
 * stored provider, and the static setter assigns it to viewModelFactory. The fragment's onCreate
 * needs this field to reach the activity-scoped ProductListViewModel, so injection must finish
 * before onCreate runs.
 */
package com.jallevo.payments.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PaymentTabsPagerFragment_MembersInjector implements MembersInjector<PaymentTabsPagerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PaymentTabsPagerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentTabsPagerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PaymentTabsPagerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentTabsPagerFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PaymentTabsPagerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
