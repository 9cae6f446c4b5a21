/*
 * Fills the two injected fields of a CompositePaymentActivity. injectMembers asks each stored
 * provider for a value at call time and hands it to the matching static setter, which writes
 * straight into the activity's field. The setters can also be called on their own, and create only
 * wraps the constructor.
 */
package com.jallevo.payments.ui;

import androidx.lifecycle.ViewModelProvider;

import com.jallevo.account.AccountEntry;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CompositePaymentActivity_MembersInjector implements MembersInjector<CompositePaymentActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AccountEntry> accountEntryProvider;

  public CompositePaymentActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccountEntry> accountEntryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accountEntryProvider = accountEntryProvider;
  }

  public static MembersInjector<CompositePaymentActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccountEntry> accountEntryProvider) {
    return new CompositePaymentActivity_MembersInjector(viewModelFactoryProvider, accountEntryProvider);
  }

  @Override
  public void injectMembers(CompositePaymentActivity instance) {
    // Each provider is queried on every injectMembers call, so whether a factory or account entry
    // is shared between activities depends on how that provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAccountEntry(instance, accountEntryProvider.get());
  }

  public static void injectViewModelFactory(CompositePaymentActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAccountEntry(CompositePaymentActivity instance,
      AccountEntry accountEntry) {
    instance.accountEntry = accountEntry;
  }
}
