package com.jallevo.shares.ui;

import unnamed.MembersInjector;
import unnamed.Provider;
import unnamed.ViewModelSupport;

/**
 * Sets viewModelFactory by direct assignment, so the fragment's field must stay visible within
 * this package.
 */
public final class SharesPagerFragment_MembersInjector implements MembersInjector<SharesPagerFragment> {
  private final Provider<ViewModelSupport.Factory> viewModelFactoryProvider;

  public SharesPagerFragment_MembersInjector(
      Provider<ViewModelSupport.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SharesPagerFragment> create(
      Provider<ViewModelSupport.Factory> viewModelFactoryProvider) {
    return new SharesPagerFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(SharesPagerFragment instance,
      ViewModelSupport.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(Object instance) {
    // Casts before delegating, so any other type throws ClassCastException.
    injectMembers((SharesPagerFragment) instance);
  }

  @Override
  public void injectMembers(SharesPagerFragment instance) {
    // Calls get() on every injection, so nothing is cached here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
