package com.jallevo.autoupload.settings;

import unnamed.mv3;
import unnamed.xg;
import unnamed.zu3;

/**
 * Assigns the view model factory to the dialog fragment. Each injectMembers call pulls a new value
 * from the provider.
 */
public final class AutoUploadSettingsDialogFragment_MembersInjector implements zu3<AutoUploadSettingsDialogFragment> {
  private final mv3<xg.b> viewModelFactoryProvider;

  public AutoUploadSettingsDialogFragment_MembersInjector(
      mv3<xg.b> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static zu3<AutoUploadSettingsDialogFragment> create(
      mv3<xg.b> viewModelFactoryProvider) {
    return new AutoUploadSettingsDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Writes the public field directly, so that field must stay non-private.
   */
  public static void injectViewModelFactory(AutoUploadSettingsDialogFragment instance,
      xg.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(AutoUploadSettingsDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
