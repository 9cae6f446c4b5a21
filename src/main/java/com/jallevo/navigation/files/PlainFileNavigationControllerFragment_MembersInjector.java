/*
 * Dagger members injector for PlainFileNavigationControllerFragment that sets three fields:
 * navigation settings, the view-model factory and screen flags. The first two are written through
 * the static methods of NavigationControllerFragment_MembersInjector, and only screenFlags is set
 * by this class's own method. injectMembers draws one value from each provider, in the order
 * settings, factory, flags, and assigns each as it is drawn.
 */
package com.jallevo.navigation.files;

import com.jallevo.ui.files.files.PlainFileNavigationControllerFragment;
import com.jallevo.settings.NavigationSettings;
import com.jallevo.settings.ScreenFlags;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;

public final class PlainFileNavigationControllerFragment_MembersInjector implements MembersInjector<PlainFileNavigationControllerFragment> {
  private final Provider<NavigationSettings> navigationSettingsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenFlags> screenFlagsProvider;

  public PlainFileNavigationControllerFragment_MembersInjector(
      Provider<NavigationSettings> navigationSettingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenFlags> screenFlagsProvider) {
    this.navigationSettingsProvider = navigationSettingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenFlagsProvider = screenFlagsProvider;
  }

  /**
   * Takes the three providers in the same order as the constructor and just forwards them to it.
   */
  public static MembersInjector<PlainFileNavigationControllerFragment> create(
      Provider<NavigationSettings> navigationSettingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenFlags> screenFlagsProvider) {
    return new PlainFileNavigationControllerFragment_MembersInjector(navigationSettingsProvider, viewModelFactoryProvider, screenFlagsProvider);
  }

  public static void injectScreenFlags(PlainFileNavigationControllerFragment instance,
      ScreenFlags screenFlags) {
    instance.screenFlags = screenFlags;
  }

  @Override
  public void injectMembers(PlainFileNavigationControllerFragment instance) {
    // Passing this fragment to the parent injector's methods compiles because they accept any
    // NavigationControllerFragment, which this fragment must therefore be.
    NavigationControllerFragment_MembersInjector.injectNavigationSettings(instance, navigationSettingsProvider.get());
    NavigationControllerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectScreenFlags(instance, screenFlagsProvider.get());
  }
}
