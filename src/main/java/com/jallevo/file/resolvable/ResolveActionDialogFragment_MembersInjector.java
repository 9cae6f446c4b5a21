package com.jallevo.file.resolvable;

import unnamed.mv3;
import unnamed.xg;
import unnamed.zu3;

/**
 * Fills ResolveActionDialogFragment's viewModelFactory field by direct assignment, so that field
 * must stay visible to this package.
 */
public final class ResolveActionDialogFragment_MembersInjector implements zu3<ResolveActionDialogFragment> {
  private final mv3<xg.b> viewModelFactoryProvider;

  public ResolveActionDialogFragment_MembersInjector(
      mv3<xg.b> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static zu3<ResolveActionDialogFragment> create(
      mv3<xg.b> viewModelFactoryProvider) {
    return new ResolveActionDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ResolveActionDialogFragment fragment) {
    // The provider is queried once per injection; the fragment keeps the returned object, not the
    // provider.
    injectViewModelFactory(fragment, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ResolveActionDialogFragment fragment,
      xg.b viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}
