package com.jallevo;

import com.jallevo.appshortcuts.AppShortcutManager;

import unnamed.mv3;
import unnamed.zu3;

/**
 * Fills the AppShortcutManager field of an already constructed MainApplication.
 */
public final class MainApplication_MembersInjector implements zu3<MainApplication> {
  private final mv3<AppShortcutManager> appShortcutManagerProvider;

  public MainApplication_MembersInjector(
      mv3<AppShortcutManager> appShortcutManagerProvider) {
    this.appShortcutManagerProvider = appShortcutManagerProvider;
  }

  public static zu3<MainApplication> create(
      mv3<AppShortcutManager> appShortcutManagerProvider) {
    return new MainApplication_MembersInjector(appShortcutManagerProvider);
  }

  @Override
  public void injectMembers(MainApplication instance) {
    // The provider is queried on each injection, so every injectMembers call assigns whatever it
    // returns.
    injectAppShortcutManager(instance, appShortcutManagerProvider.get());
  }

  public static void injectAppShortcutManager(MainApplication instance,
      AppShortcutManager appShortcutManager) {
    // Writes the field directly, so appShortcutManager must not become private.
    instance.appShortcutManager = appShortcutManager;
  }
}
