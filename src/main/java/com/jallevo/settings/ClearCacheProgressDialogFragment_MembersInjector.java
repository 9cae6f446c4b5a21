/*
 * Dagger members injector for ClearCacheProgressDialogFragment, which lives in another package,
 * that sets its viewModelFactory field. injectMembers reads the provider once per call and assigns
 * the value through the static method.
 */
package com.jallevo.settings;

import com.jallevo.ui.settings.ClearCacheProgressDialogFragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;

public final class ClearCacheProgressDialogFragment_MembersInjector implements MembersInjector<ClearCacheProgressDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ClearCacheProgressDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ClearCacheProgressDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ClearCacheProgressDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(ClearCacheProgressDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The target class is in a different package, so this assignment compiles only because the
    // field is public.
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(ClearCacheProgressDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
