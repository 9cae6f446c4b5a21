/*
 * Dagger members injector for ManageNotificationsFragment: it fills the fragment's
 * viewModelFactory field from its Provider.
 */
package com.jallevo.notifications.ui;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class ManageNotificationsFragment_MembersInjector implements MembersInjector<ManageNotificationsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ManageNotificationsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(ManageNotificationsFragment instance) {
    // The factory is looked up again on every injectMembers call, so a recreated fragment gets
    // whatever the provider supplies at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<ManageNotificationsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ManageNotificationsFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(ManageNotificationsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This writes the field directly, so viewModelFactory must stay non-private and injection must
    // finish before onCreate reads it.
    instance.viewModelFactory = viewModelFactory;
  }
}
