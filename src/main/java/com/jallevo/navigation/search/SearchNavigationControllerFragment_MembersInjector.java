/*
 * Sets the file navigation settings and view-model factory on a SearchNavigationControllerFragment
 * through Dagger's MembersInjector contract. Values come from the two providers held here and are
 * written through the static helpers of NavigationControllerFragment_MembersInjector, so the
 * field-setting logic lives there.
 */
package com.jallevo.navigation.search;

import androidx.lifecycle.ViewModelProvider;

import com.jallevo.navigation.files.NavigationControllerFragment_MembersInjector;
import com.jallevo.settings.FileNavigationSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchNavigationControllerFragment_MembersInjector implements MembersInjector<SearchNavigationControllerFragment> {
  private final Provider<FileNavigationSettings> fileNavigationSettingsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SearchNavigationControllerFragment_MembersInjector(
      Provider<FileNavigationSettings> fileNavigationSettingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fileNavigationSettingsProvider = fileNavigationSettingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchNavigationControllerFragment> create(
      Provider<FileNavigationSettings> fileNavigationSettingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Does the same as the constructor: it only stores the providers and resolves nothing yet.
    return new SearchNavigationControllerFragment_MembersInjector(fileNavigationSettingsProvider, viewModelFactoryProvider);}

  @Override
  public void injectMembers(SearchNavigationControllerFragment instance) {
    // Each call pulls fresh values from both providers, so whether the fragment gets a shared
    // instance depends on how those providers are scoped.
    NavigationControllerFragment_MembersInjector.injectFileNavigationSettings(instance, fileNavigationSettingsProvider.get());
    NavigationControllerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
