/*
 * Fills the viewFactory field of an AutoUploadToggleDialogFragment from a provider kept at
 * construction.
 */
package com.jallevo.autoupload.settings;

import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class AutoUploadToggleDialogFragment_MembersInjector implements MembersInjector<AutoUploadToggleDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewFactoryProvider;

  public AutoUploadToggleDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewFactoryProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
  }

  public static MembersInjector<AutoUploadToggleDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewFactoryProvider) {
    return new AutoUploadToggleDialogFragment_MembersInjector(viewFactoryProvider);
  }

  public static void injectViewFactory(AutoUploadToggleDialogFragment instance,
      ViewModelProvider.Factory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  @Override
  public void injectMembers(AutoUploadToggleDialogFragment instance) {
    // Each call asks the provider for a factory afresh and assigns it through injectViewFactory.
    // Repeated injection may therefore replace the field with a different instance if the provider
    // returns new ones.
    injectViewFactory(instance, viewFactoryProvider.get());
  }
}
