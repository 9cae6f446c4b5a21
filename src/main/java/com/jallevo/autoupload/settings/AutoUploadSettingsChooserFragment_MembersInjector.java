/*
 * Fills the fragment's userSettings field: injectMembers takes one value from the provider and
 * assigns it directly. The direct assignment needs the field to be visible within the package, so
 * making it private would stop this class from compiling. injectUserSettings performs the
 * assignment alone and can be called with any value.
 */
package com.jallevo.autoupload.settings;

import com.jallevo.settings.AutoUploadSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoUploadSettingsChooserFragment_MembersInjector implements MembersInjector<AutoUploadSettingsChooserFragment> {
  private final Provider<AutoUploadSettings> userSettingsProvider;

  public AutoUploadSettingsChooserFragment_MembersInjector(Provider<AutoUploadSettings> userSettingsProvider) {
    this.userSettingsProvider = userSettingsProvider;
  }

  public static MembersInjector<AutoUploadSettingsChooserFragment> create(Provider<AutoUploadSettings> userSettingsProvider) {
    return new AutoUploadSettingsChooserFragment_MembersInjector(userSettingsProvider);
  }

  @Override
  public void injectMembers(AutoUploadSettingsChooserFragment instance) {
    injectUserSettings(instance, userSettingsProvider.get());
  }

  public static void injectUserSettings(AutoUploadSettingsChooserFragment instance, AutoUploadSettings userSettings) {
    instance.userSettings = userSettings;
  }
}
