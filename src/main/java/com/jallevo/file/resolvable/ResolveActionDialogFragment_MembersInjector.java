/*
 * Fills the dialog fragment's viewModelFactory field from a Dagger provider. create wraps the
 * provider, and injectMembers resolves a factory and passes it to the static setter.
 */
package com.jallevo.file.resolvable;

import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class ResolveActionDialogFragment_MembersInjector implements MembersInjector<ResolveActionDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ResolveActionDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ResolveActionDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ResolveActionDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ResolveActionDialogFragment fragment) {
    injectViewModelFactory(fragment, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ResolveActionDialogFragment fragment,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is assigned directly, so it must stay visible to this package-level injector.
    fragment.viewModelFactory = viewModelFactory;
  }
}
