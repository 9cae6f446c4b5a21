/*
 * Sets the ViewModelProvider.Factory field of an OverQuotaReminderFragment. injectMembers resolves
 * the provider once per call and writes the result through the static injectViewModelFactory,
 * which can also be used on its own.
 */
package com.jallevo.payments.ui.overquota;

import com.jallevo.ui.account.OverQuotaReminderFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OverQuotaReminderFragment_MembersInjector implements MembersInjector<OverQuotaReminderFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OverQuotaReminderFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OverQuotaReminderFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OverQuotaReminderFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OverQuotaReminderFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(OverQuotaReminderFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The fragment lives in another package, so this direct assignment needs the field to be
    // public.
    instance.viewModelFactory = viewModelFactory;
  }
}
