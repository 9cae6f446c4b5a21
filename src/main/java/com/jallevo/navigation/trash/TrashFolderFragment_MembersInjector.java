/*
 * Injects a TrashFolderFragment with file navigation settings and a view-model factory, using the
 * static setters of NavigationControllerFragment_MembersInjector, so the same two fields are
 * filled as for the other fragments handled there.
 */
package com.jallevo.navigation.trash;

import androidx.lifecycle.ViewModelProvider;

import com.jallevo.navigation.files.NavigationControllerFragment_MembersInjector;
import com.jallevo.settings.FileNavigationSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrashFolderFragment_MembersInjector implements MembersInjector<TrashFolderFragment> {
  private final Provider<FileNavigationSettings> fileNavigationSettingsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TrashFolderFragment_MembersInjector(
      Provider<FileNavigationSettings> fileNavigationSettingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fileNavigationSettingsProvider = fileNavigationSettingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TrashFolderFragment> create(
      Provider<FileNavigationSettings> fileNavigationSettingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Stores the providers only; nothing is resolved until injectMembers runs.
    return new TrashFolderFragment_MembersInjector(fileNavigationSettingsProvider, viewModelFactoryProvider);}

  @Override
  public void injectMembers(TrashFolderFragment instance) {
    // Settings are injected before the factory, and both providers are queried on every call, so
    // injecting twice asks each provider twice.
    NavigationControllerFragment_MembersInjector.injectFileNavigationSettings(instance, fileNavigationSettingsProvider.get());
    NavigationControllerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
