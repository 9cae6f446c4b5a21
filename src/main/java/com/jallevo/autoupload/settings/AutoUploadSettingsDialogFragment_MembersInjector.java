/*
 * Fills the viewModelFactory field of an AutoUploadSettingsDialogFragment from a held provider.
 * create and the constructor only store the provider; nothing is resolved until injectMembers
 * runs.
 */
package com.jallevo.autoupload.settings;

import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class AutoUploadSettingsDialogFragment_MembersInjector implements MembersInjector<AutoUploadSettingsDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AutoUploadSettingsDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AutoUploadSettingsDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AutoUploadSettingsDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Writes the field directly, so it can be called with a factory that is already obtained. The
   * fragment's onCreate passes this field to ViewModelProvider, so injection must happen before
   * onCreate.
   */
  public static void injectViewModelFactory(AutoUploadSettingsDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(AutoUploadSettingsDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
