/*
 * Sets the viewModelFactory field of an InvitationDoneFragment from a Provider of
 * ViewModelProvider.Factory that is held from construction. injectMembers asks the Provider for a
 * factory on each call and passes it to the public static setter, which can also be called without
 * an injector instance.
 */
package com.jallevo.shares;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;

public final class InvitationDoneFragment_MembersInjector implements MembersInjector<InvitationDoneFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InvitationDoneFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InvitationDoneFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InvitationDoneFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(InvitationDoneFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is assigned directly, so it must stay visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(InvitationDoneFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
