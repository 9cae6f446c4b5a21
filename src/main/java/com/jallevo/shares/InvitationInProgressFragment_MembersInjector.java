package com.jallevo.shares;

import unnamed.MembersInjector;
import unnamed.Provider;
import unnamed.ViewModelSupport;

/**
 * Sets viewModelFactory by direct field assignment, so the fragment's field must stay accessible
 * from this package.
 */
public final class InvitationInProgressFragment_MembersInjector implements MembersInjector<InvitationInProgressFragment> {
  private final Provider<ViewModelSupport.Factory> viewModelFactoryProvider;

  public InvitationInProgressFragment_MembersInjector(
      Provider<ViewModelSupport.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InvitationInProgressFragment> create(
      Provider<ViewModelSupport.Factory> viewModelFactoryProvider) {
    return new InvitationInProgressFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(InvitationInProgressFragment instance,
      ViewModelSupport.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(Object instance) {
    // Casting here means any other type throws ClassCastException instead of being ignored.
    injectMembers((InvitationInProgressFragment) instance);
  }

  @Override
  public void injectMembers(InvitationInProgressFragment instance) {
    // The provider is asked again each time, so reinjection picks up its current value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
