/*
 * Dagger members injector for FilePickerNavigationControllerFragment, covering the same three
 * dependencies as the other navigation fragment injectors here: file navigation settings, a
 * ViewModelProvider.Factory and screen flags. Providers are stored at construction and read only
 * inside injectMembers. That method forwards each value to a static helper owned by another
 * injector.
 */
package com.jallevo.navigation.files;

import androidx.lifecycle.ViewModelProvider;

import com.jallevo.settings.FileNavigationSettings;
import com.jallevo.settings.ScreenFlags;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilePickerNavigationControllerFragment_MembersInjector implements MembersInjector<FilePickerNavigationControllerFragment> {
  private final Provider<FileNavigationSettings> fileNavigationSettingsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenFlags> screenFlagsProvider;

  /**
   * Takes providers rather than values, so values are fetched per injection rather than at
   * construction.
   */
  public FilePickerNavigationControllerFragment_MembersInjector(
      Provider<FileNavigationSettings> fileNavigationSettingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenFlags> screenFlagsProvider) {
    this.fileNavigationSettingsProvider = fileNavigationSettingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenFlagsProvider = screenFlagsProvider;
  }

  /**
   * Static alternative to the constructor.
   */
  public static MembersInjector<FilePickerNavigationControllerFragment> create(
      Provider<FileNavigationSettings> fileNavigationSettingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenFlags> screenFlagsProvider) {
    return new FilePickerNavigationControllerFragment_MembersInjector(fileNavigationSettingsProvider, viewModelFactoryProvider, screenFlagsProvider);
  }

  @Override
  public void injectMembers(FilePickerNavigationControllerFragment instance) {
    // The first two values go through NavigationControllerFragment helpers, and screen flags go
    // through the PlainFileNavigationControllerFragment helper.
    NavigationControllerFragment_MembersInjector.injectFileNavigationSettings(instance, fileNavigationSettingsProvider.get());
    NavigationControllerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlainFileNavigationControllerFragment_MembersInjector.injectScreenFlags(instance, screenFlagsProvider.get());
  }
}
