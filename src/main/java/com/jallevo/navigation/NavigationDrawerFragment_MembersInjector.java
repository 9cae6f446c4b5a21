package com.jallevo.navigation;

import unnamed.mv3;
import unnamed.xg;
import unnamed.zu3;

/**
 * Sets the viewModelFactory field of a NavigationDrawerFragment from the provider passed in at
 * construction.
 */
public final class NavigationDrawerFragment_MembersInjector implements zu3<NavigationDrawerFragment> {
  private final mv3<xg.b> viewModelFactoryProvider;

  public NavigationDrawerFragment_MembersInjector(mv3<xg.b> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static zu3<NavigationDrawerFragment> create(mv3<xg.b> viewModelFactoryProvider) {
    return new NavigationDrawerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NavigationDrawerFragment instance) {
    // The provider is read on every call, so each injection gets whatever it returns at that
    // moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must stay non-private; a null instance throws
   * NullPointerException.
   */
  public static void injectViewModelFactory(NavigationDrawerFragment instance,
      xg.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
