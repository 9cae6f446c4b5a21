package com.jallevo.shares;

import unnamed.MembersInjector;
import unnamed.Provider;
import unnamed.ViewModelSupport;

/**
 * Sets the activity's viewModelFactory by direct assignment, so that field must stay non-private.
 */
public final class InviteToFolderActivity_MembersInjector implements MembersInjector<InviteToFolderActivity> {
  private final Provider<ViewModelSupport.Factory> viewModelFactoryProvider;

  public InviteToFolderActivity_MembersInjector(
      Provider<ViewModelSupport.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InviteToFolderActivity> create(
      Provider<ViewModelSupport.Factory> viewModelFactoryProvider) {
    return new InviteToFolderActivity_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Static so callers can inject a chosen factory without going through a provider.
   */
  public static void injectViewModelFactory(InviteToFolderActivity instance,
      ViewModelSupport.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((InviteToFolderActivity) instance);
  }

  @Override
  public void injectMembers(InviteToFolderActivity instance) {
    // Fetches from the provider on every call; nothing is cached between injections.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
