/*
 * Dagger members injector that fills the navigationSettings and viewModelFactory fields of a
 * NavigationControllerFragment. The providers are held from construction. injectMembers takes one
 * value from each provider, settings first, and assigns it through the matching static method.
 * Those static methods accept any NavigationControllerFragment, so the plain file injector reuses
 * them for its own fragment.
 */
package com.jallevo.navigation.files;

import com.jallevo.settings.NavigationSettings;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;

public final class NavigationControllerFragment_MembersInjector implements MembersInjector<NavigationControllerFragment> {
  private final Provider<NavigationSettings> navigationSettingsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NavigationControllerFragment_MembersInjector(
      Provider<NavigationSettings> navigationSettingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.navigationSettingsProvider = navigationSettingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NavigationControllerFragment> create(
      Provider<NavigationSettings> navigationSettingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NavigationControllerFragment_MembersInjector(navigationSettingsProvider, viewModelFactoryProvider);
  }

  /**
   * Assigns the field directly, with no setter, so the field must be reachable from this package,
   * and a null argument is stored as is.
   */
  public static void injectNavigationSettings(NavigationControllerFragment instance,
      NavigationSettings navigationSettings) {
    instance.navigationSettings = navigationSettings;
  }

  public static void injectViewModelFactory(NavigationControllerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(NavigationControllerFragment instance) {
    // Each injection calls get again, so injecting the same fragment twice pulls fresh values from
    // both providers.
    injectNavigationSettings(instance, navigationSettingsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
