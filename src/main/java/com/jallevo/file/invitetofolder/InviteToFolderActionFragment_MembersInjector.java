package com.jallevo.file.invitetofolder;

import unnamed.mv3;
import unnamed.xg;
import unnamed.zu3;

/**
 * Fills InviteToFolderActionFragment's viewModelFactory field by direct assignment, so that field
 * must stay visible to this package.
 */
public final class InviteToFolderActionFragment_MembersInjector implements zu3<InviteToFolderActionFragment> {
  private final mv3<xg.b> viewModelFactoryProvider;

  public InviteToFolderActionFragment_MembersInjector(
      mv3<xg.b> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static zu3<InviteToFolderActionFragment> create(
      mv3<xg.b> viewModelFactoryProvider) {
    return new InviteToFolderActionFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InviteToFolderActionFragment fragment) {
    // The provider is queried once per injection; the fragment keeps the returned object, not the
    // provider.
    injectViewModelFactory(fragment, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(InviteToFolderActionFragment fragment,
      xg.b viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}
