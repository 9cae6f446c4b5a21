/*
 * Dagger members injector that sets three dependencies on a DocumentsControllerFragment. Each
 * injectMembers call takes a value from every provider and passes it to static helpers belonging
 * to the injectors of NavigationControllerFragment and PlainFileNavigationControllerFragment.
 */
package com.jallevo.navigation.categories;

import com.jallevo.ui.files.categories.DocumentsControllerFragment;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.navigation.files.NavigationControllerFragment_MembersInjector;
import com.jallevo.navigation.files.PlainFileNavigationControllerFragment_MembersInjector;
import com.jallevo.settings.FileNavigationSettings;
import com.jallevo.settings.ScreenFlags;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentsControllerFragment_MembersInjector implements MembersInjector<DocumentsControllerFragment> {
  private final Provider<FileNavigationSettings> fileNavigationSettingsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenFlags> screenFlagsProvider;

  /**
   * Stores the three providers without calling them; values are obtained only when injectMembers
   * runs.
   */
  public DocumentsControllerFragment_MembersInjector(
      Provider<FileNavigationSettings> fileNavigationSettingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenFlags> screenFlagsProvider) {
    this.fileNavigationSettingsProvider = fileNavigationSettingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenFlagsProvider = screenFlagsProvider;
  }

  /**
   * Static entry point equivalent to the constructor, with providers in the same order.
   */
  public static MembersInjector<DocumentsControllerFragment> create(
      Provider<FileNavigationSettings> fileNavigationSettingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenFlags> screenFlagsProvider) {
    return new DocumentsControllerFragment_MembersInjector(fileNavigationSettingsProvider, viewModelFactoryProvider, screenFlagsProvider);
  }

  @Override
  public void injectMembers(DocumentsControllerFragment instance) {
    // Settings and the view-model factory go through the NavigationControllerFragment helpers, and
    // screen flags go through the PlainFileNavigationControllerFragment one. Each get() is
    // evaluated right before its helper call.
    NavigationControllerFragment_MembersInjector.injectFileNavigationSettings(instance, fileNavigationSettingsProvider.get());
    NavigationControllerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlainFileNavigationControllerFragment_MembersInjector.injectScreenFlags(instance, screenFlagsProvider.get());
  }
}
