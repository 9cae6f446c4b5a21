/*
 * Fills the userSettings field of LinkDetailsTutorialFragment with a ScreenFlags taken from its
 * provider. injectMembers calls get() on every injection, and the static injectUserSettings
 * assigns the package-visible field directly.
 */
package com.jallevo.links.details;

import com.jallevo.ui.ScreenFlags;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkDetailsTutorialFragment_MembersInjector
    implements MembersInjector<LinkDetailsTutorialFragment> {
  private final Provider<ScreenFlags> userSettingsProvider;

  public LinkDetailsTutorialFragment_MembersInjector(
      Provider<ScreenFlags> userSettingsProvider) {
    this.userSettingsProvider = userSettingsProvider;
  }

  public static MembersInjector<LinkDetailsTutorialFragment> create(
      Provider<ScreenFlags> userSettingsProvider) {
    return new LinkDetailsTutorialFragment_MembersInjector(userSettingsProvider);
  }

  @Override
  public void injectMembers(LinkDetailsTutorialFragment instance) {
    injectUserSettings(instance, userSettingsProvider.get());
  }

  public static void injectUserSettings(LinkDetailsTutorialFragment instance,
      ScreenFlags userSettings) {
    instance.userSettings = userSettings;
  }
}
