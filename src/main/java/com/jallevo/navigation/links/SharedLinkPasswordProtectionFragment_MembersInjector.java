package com.jallevo.navigation.links;

import unnamed.mv3;
import unnamed.xg;
import unnamed.zu3;

/**
 * Fills the fragment's viewModelFactory field. The provider's get() is called on every injection,
 * not once at construction.
 */
public final class SharedLinkPasswordProtectionFragment_MembersInjector implements zu3<SharedLinkPasswordProtectionFragment> {
  private final mv3<xg.b> viewModelFactoryProvider;

  public SharedLinkPasswordProtectionFragment_MembersInjector(
      mv3<xg.b> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static zu3<SharedLinkPasswordProtectionFragment> create(
      mv3<xg.b> viewModelFactoryProvider) {
    return new SharedLinkPasswordProtectionFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SharedLinkPasswordProtectionFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so the field can be set without an injector; it overwrites any earlier value.
   */
  public static void injectViewModelFactory(SharedLinkPasswordProtectionFragment instance,
      xg.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
