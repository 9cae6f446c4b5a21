/*
 * Assigns the view model factory taken from its provider to the fragment's package-private field.
 */
package com.jallevo.ui.notifications;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ManageNotificationsFragment_MembersInjector implements MembersInjector<ManageNotificationsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private ManageNotificationsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ManageNotificationsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ManageNotificationsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ManageNotificationsFragment instance) {
    // Calls get() again for each injection, and this must happen before the fragment's onCreate,
    // which reads the field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ManageNotificationsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
