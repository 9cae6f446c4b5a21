/*
 * Sets the ViewModelProvider.Factory field of an AutoUploadSettingsActivity from a held provider.
 * injectMembers asks the provider for a factory on each call and hands it to
 * injectViewModelFactory, which assigns the activity's public viewModelFactory field directly.
 */
package com.jallevo.autoupload.settings;

import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class AutoUploadSettingsActivity_MembersInjector implements MembersInjector<AutoUploadSettingsActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AutoUploadSettingsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AutoUploadSettingsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AutoUploadSettingsActivity_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(AutoUploadSettingsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(AutoUploadSettingsActivity instance) {
    // The provider is read at injection time, not at construction, so each injected activity gets
    // whatever factory the provider returns then.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
