package com.jallevo.filerequests;

import com.jallevo.settings.NavigationSettings;

import unnamed.MembersInjector;
import unnamed.Provider;
import unnamed.ViewModelSupport;

/**
 * Sets the fragment's view-model factory and navigation settings fields from the two providers
 * given at construction.
 */
public final class FileRequestsFragment_MembersInjector implements MembersInjector<FileRequestsFragment> {
  private final Provider<ViewModelSupport.Factory> viewModelFactoryProvider;

  private final Provider<NavigationSettings> navigationSettingsProvider;

  public FileRequestsFragment_MembersInjector(Provider<ViewModelSupport.Factory> viewModelFactoryProvider,
      Provider<NavigationSettings> navigationSettingsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationSettingsProvider = navigationSettingsProvider;
  }

  public static MembersInjector<FileRequestsFragment> create(
      Provider<ViewModelSupport.Factory> viewModelFactoryProvider,
      Provider<NavigationSettings> navigationSettingsProvider) {
    return new FileRequestsFragment_MembersInjector(viewModelFactoryProvider, navigationSettingsProvider);
  }

  /**
   * These are static, so a caller can set one field directly without going through a provider.
   */
  public static void injectNavigationSettings(FileRequestsFragment instance,
      NavigationSettings navigationSettings) {
    instance.navigationSettings = navigationSettings;
  }

  public static void injectViewModelFactory(FileRequestsFragment instance,
      ViewModelSupport.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Each provider is asked once per call, and the factory is set before the navigation settings.
   */
  public void injectMembers(FileRequestsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationSettings(instance, navigationSettingsProvider.get());
  }
}
