/*
 * Sets the viewModelFactory field of a SharesPagerFragment from a Provider of
 * ViewModelProvider.Factory that is held from construction. injectMembers asks the Provider for a
 * factory on each call and passes it to the public static setter, which can also be used without
 * an injector instance.
 */
package com.jallevo.shares.ui;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;

public final class SharesPagerFragment_MembersInjector implements MembersInjector<SharesPagerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SharesPagerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SharesPagerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SharesPagerFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(SharesPagerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is assigned directly, so it must stay visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(SharesPagerFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
