/*
 * Sets DownloadLinkTutorialFragment's ScreenFlags field. injectMembers asks the provider for a
 * value on each call and assigns it straight to the package-visible field, so this class must
 * share the fragment's package.
 */
package com.jallevo.links.list;

import com.jallevo.ui.ScreenFlags;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadLinkTutorialFragment_MembersInjector implements MembersInjector<DownloadLinkTutorialFragment> {
  private final Provider<ScreenFlags> userSettingsProvider;

  public DownloadLinkTutorialFragment_MembersInjector(Provider<ScreenFlags> userSettingsProvider) {
    this.userSettingsProvider = userSettingsProvider;
  }

  public static MembersInjector<DownloadLinkTutorialFragment> create(
      Provider<ScreenFlags> userSettingsProvider) {
    return new DownloadLinkTutorialFragment_MembersInjector(userSettingsProvider);
  }

  @Override
  public void injectMembers(DownloadLinkTutorialFragment instance) {
    injectUserSettings(instance, userSettingsProvider.get());
  }

  public static void injectUserSettings(DownloadLinkTutorialFragment instance,
      ScreenFlags userSettings) {
    instance.userSettings = userSettings;
  }
}
