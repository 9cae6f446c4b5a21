/*
 * Injects the view-model factory into a ShareActionFragment by writing its package-visible field
 * directly, either from a provider or with a given value.
 */
package com.jallevo.file.share;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareActionFragment_MembersInjector implements MembersInjector<ShareActionFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ShareActionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ShareActionFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ShareActionFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ShareActionFragment instance) {
    // Reads the provider on every injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static entry so a factory can be assigned without an injector instance; the field must stay
   * non-private for this write.
   */
  public static void injectViewModelFactory(ShareActionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
