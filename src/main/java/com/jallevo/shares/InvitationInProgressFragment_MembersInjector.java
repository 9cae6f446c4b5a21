/*
 * Sets the viewModelFactory field of an InvitationInProgressFragment from a Provider of
 * ViewModelProvider.Factory that is held from construction. injectMembers asks the Provider for a
 * factory on each call and hands it to the public static setter, which other code may call
 * directly with a factory it already has.
 */
package com.jallevo.shares;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;

public final class InvitationInProgressFragment_MembersInjector implements MembersInjector<InvitationInProgressFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InvitationInProgressFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InvitationInProgressFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InvitationInProgressFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(InvitationInProgressFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The direct field write requires viewModelFactory to stay visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(InvitationInProgressFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
