/*
 * Dagger factory that supplies AppShortcutManager by passing a DefaultAppShortcutManager Provider
 * to AppShortcutsModule's companion and rejecting a null result.
 */
package com.jallevo.appshortcuts;

import com.jallevo.AppShortcutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppShortcutsModule_BindAppShortcutManagerFactory implements Factory<AppShortcutManager> {
  private final Provider<DefaultAppShortcutManager> implProvider;

  public AppShortcutsModule_BindAppShortcutManagerFactory(
      Provider<DefaultAppShortcutManager> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public AppShortcutManager get() {
    // The Provider is passed instead of an instance, so the companion chooses whether a
    // DefaultAppShortcutManager is created and when.
    return bindAppShortcutManager(implProvider);
  }

  public static AppShortcutsModule_BindAppShortcutManagerFactory create(
      Provider<DefaultAppShortcutManager> implProvider) {
    return new AppShortcutsModule_BindAppShortcutManagerFactory(implProvider);
  }

  /**
   * Static form callers can use directly; checkNotNullFromProvides throws NullPointerException if
   * the companion returns null.
   */
  public static AppShortcutManager bindAppShortcutManager(
      Provider<DefaultAppShortcutManager> impl) {
    return Preconditions.checkNotNullFromProvides(AppShortcutsModule.Companion.bindAppShortcutManager$pcloud_googleplay_pCloudRelease(impl));
  }
}
