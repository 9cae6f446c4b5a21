/*
 * Fills the fragment's viewModelFactory field from a Dagger provider. The constructor or create
 * stores the provider, and injectMembers resolves one factory from it and hands it to the static
 * setter, which writes the field directly.
 */
package com.jallevo.file.invitetofolder;

import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class InviteToFolderActionFragment_MembersInjector implements MembersInjector<InviteToFolderActionFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InviteToFolderActionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InviteToFolderActionFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InviteToFolderActionFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InviteToFolderActionFragment fragment) {
    // get() runs on every injection, so each fragment receives whatever instance the provider
    // yields at that moment.
    injectViewModelFactory(fragment, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(InviteToFolderActionFragment fragment,
      ViewModelProvider.Factory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}
