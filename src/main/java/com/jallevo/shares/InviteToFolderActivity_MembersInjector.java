/*
 * Sets the viewModelFactory field of an InviteToFolderActivity from a Provider of
 * ViewModelProvider.Factory that is kept from construction. injectMembers asks the Provider for a
 * factory on every call and passes it to the public static setter, which can also be used without
 * an injector instance.
 */
package com.jallevo.shares;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;

public final class InviteToFolderActivity_MembersInjector implements MembersInjector<InviteToFolderActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InviteToFolderActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InviteToFolderActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InviteToFolderActivity_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(InviteToFolderActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly, so it must remain visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(InviteToFolderActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
