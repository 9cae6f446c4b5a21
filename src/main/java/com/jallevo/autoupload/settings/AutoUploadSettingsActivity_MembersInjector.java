package com.jallevo.autoupload.settings;

import unnamed.mv3;
import unnamed.xg;
import unnamed.zu3;

/**
 * Assigns the view model factory to an activity's field. Each injectMembers call takes a fresh
 * value from the provider.
 */
public final class AutoUploadSettingsActivity_MembersInjector implements zu3<AutoUploadSettingsActivity> {
  private final mv3<xg.b> viewModelFactoryProvider;

  public AutoUploadSettingsActivity_MembersInjector(
      mv3<xg.b> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static zu3<AutoUploadSettingsActivity> create(
      mv3<xg.b> viewModelFactoryProvider) {
    return new AutoUploadSettingsActivity_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Writes the field directly, so it must stay non-private on the activity.
   */
  public static void injectViewModelFactory(AutoUploadSettingsActivity instance,
      xg.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(AutoUploadSettingsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
