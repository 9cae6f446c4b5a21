/*
 * Sets a FileRequestsFragment's viewModelFactory and navigationSettings fields from two Dagger
 * providers. create builds an injector that holds both providers. injectMembers asks each provider
 * for a value at call time and writes it through the static inject methods. Those methods can also
 * be called on their own to set a single field.
 */
package com.jallevo.filerequests;

import com.jallevo.settings.NavigationSettings;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;

public final class FileRequestsFragment_MembersInjector implements MembersInjector<FileRequestsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationSettings> navigationSettingsProvider;

  public FileRequestsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationSettings> navigationSettingsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationSettingsProvider = navigationSettingsProvider;
  }

  public static MembersInjector<FileRequestsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationSettings> navigationSettingsProvider) {
    return new FileRequestsFragment_MembersInjector(viewModelFactoryProvider, navigationSettingsProvider);
  }

  public static void injectNavigationSettings(FileRequestsFragment instance,
      NavigationSettings navigationSettings) {
    instance.navigationSettings = navigationSettings;
  }

  public static void injectViewModelFactory(FileRequestsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Writes viewModelFactory before navigationSettings. Each call gets fresh values from the
   * providers, so whether instances are shared between fragments depends on how those providers
   * are scoped.
   */
  public void injectMembers(FileRequestsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationSettings(instance, navigationSettingsProvider.get());
  }
}
