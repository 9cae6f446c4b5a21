/*
 * Dagger members injector that fills MainApplication's appShortcutManager field. injectMembers
 * pulls a value from the provider on each call and passes it to the static
 * injectAppShortcutManager. That method writes the field directly, so the field must stay visible
 * to this package.
 */
package com.jallevo;

import com.jallevo.appshortcuts.AppShortcutManager;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
  private final Provider<AppShortcutManager> appShortcutManagerProvider;

  public MainApplication_MembersInjector(
      Provider<AppShortcutManager> appShortcutManagerProvider) {
    this.appShortcutManagerProvider = appShortcutManagerProvider;
  }

  public static MembersInjector<MainApplication> create(
      Provider<AppShortcutManager> appShortcutManagerProvider) {
    return new MainApplication_MembersInjector(appShortcutManagerProvider);
  }

  @Override
  public void injectMembers(MainApplication instance) {
    injectAppShortcutManager(instance, appShortcutManagerProvider.get());
  }

  public static void injectAppShortcutManager(MainApplication instance,
      AppShortcutManager appShortcutManager) {
    instance.appShortcutManager = appShortcutManager;
  }
}
