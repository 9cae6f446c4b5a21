package com.jallevo.notifications.ui;

import androidx.lifecycle.u;

import unnamed.dz4;
import unnamed.ns3;

/**
 * Writes viewModelFactory directly. This works because the field is package-private and this class
 * is in the same package.
 */
public final class ManageNotificationsFragment_MembersInjector implements ns3<ManageNotificationsFragment> {
  private final dz4<u.b> viewModelFactoryProvider;

  public ManageNotificationsFragment_MembersInjector(dz4<u.b> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(ManageNotificationsFragment instance) {
    // The provider is asked for a factory on every injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static ns3<ManageNotificationsFragment> create(
      dz4<u.b> viewModelFactoryProvider) {
    return new ManageNotificationsFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(ManageNotificationsFragment instance,
      u.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
