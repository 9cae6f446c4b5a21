/*
 * Dagger members injector for FolderPickerNavigationControllerFragment that sets only file
 * navigation settings and a ViewModelProvider.Factory. Unlike the file picker injector, it has no
 * screen flags provider. Both values are read from their providers on each injectMembers call.
 */
package com.jallevo.navigation.files;

import androidx.lifecycle.ViewModelProvider;

import com.jallevo.settings.FileNavigationSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FolderPickerNavigationControllerFragment_MembersInjector implements MembersInjector<FolderPickerNavigationControllerFragment> {
  private final Provider<FileNavigationSettings> fileNavigationSettingsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Stores both providers without calling them.
   */
  public FolderPickerNavigationControllerFragment_MembersInjector(
      Provider<FileNavigationSettings> fileNavigationSettingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fileNavigationSettingsProvider = fileNavigationSettingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory taking the providers in constructor order.
   */
  public static MembersInjector<FolderPickerNavigationControllerFragment> create(
      Provider<FileNavigationSettings> fileNavigationSettingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FolderPickerNavigationControllerFragment_MembersInjector(fileNavigationSettingsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FolderPickerNavigationControllerFragment instance) {
    // Both go through the NavigationControllerFragment injector helpers, settings first, then the
    // view-model factory.
    NavigationControllerFragment_MembersInjector.injectFileNavigationSettings(instance, fileNavigationSettingsProvider.get());
    NavigationControllerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
