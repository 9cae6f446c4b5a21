/*
 * Dagger members injector for OfflineFilesControllerFragment that sets file navigation settings, a
 * ViewModelProvider.Factory and screen flags. It holds one provider per dependency. On each
 * injectMembers call it pulls a value from each provider and passes it to the static inject
 * helpers of the NavigationControllerFragment and PlainFileNavigationControllerFragment injectors.
 */
package com.jallevo.navigation.favorites;

import androidx.lifecycle.ViewModelProvider;

import com.jallevo.navigation.files.NavigationControllerFragment_MembersInjector;
import com.jallevo.navigation.files.PlainFileNavigationControllerFragment_MembersInjector;
import com.jallevo.settings.FileNavigationSettings;
import com.jallevo.settings.ScreenFlags;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineFilesControllerFragment_MembersInjector implements MembersInjector<OfflineFilesControllerFragment> {
  private final Provider<FileNavigationSettings> fileNavigationSettingsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenFlags> screenFlagsProvider;

  /**
   * Only keeps the providers; no value is requested until injection.
   */
  public OfflineFilesControllerFragment_MembersInjector(
      Provider<FileNavigationSettings> fileNavigationSettingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenFlags> screenFlagsProvider) {
    this.fileNavigationSettingsProvider = fileNavigationSettingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenFlagsProvider = screenFlagsProvider;
  }

  /**
   * Builds an injector from the same three providers, in constructor order.
   */
  public static MembersInjector<OfflineFilesControllerFragment> create(
      Provider<FileNavigationSettings> fileNavigationSettingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenFlags> screenFlagsProvider) {
    return new OfflineFilesControllerFragment_MembersInjector(fileNavigationSettingsProvider, viewModelFactoryProvider, screenFlagsProvider);
  }

  @Override
  public void injectMembers(OfflineFilesControllerFragment instance) {
    // Injection order is settings, then view-model factory, then screen flags, each read from its
    // provider at this point.
    NavigationControllerFragment_MembersInjector.injectFileNavigationSettings(instance, fileNavigationSettingsProvider.get());
    NavigationControllerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlainFileNavigationControllerFragment_MembersInjector.injectScreenFlags(instance, screenFlagsProvider.get());
  }
}
