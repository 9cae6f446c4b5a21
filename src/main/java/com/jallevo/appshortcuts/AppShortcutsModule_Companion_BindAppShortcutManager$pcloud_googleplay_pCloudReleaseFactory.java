/*
 * A Dagger Factory that supplies AppShortcutManager by passing its DefaultAppShortcutManager
 * provider to AppShortcutsModule.Companion and rejecting a null result. get and the static bind
 * method share this path, and create wraps a provider in a new factory.
 */
package com.jallevo.appshortcuts;

import com.jallevo.AppShortcutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppShortcutsModule_Companion_BindAppShortcutManager$pcloud_googleplay_pCloudReleaseFactory implements Factory<AppShortcutManager> {
  private final Provider<DefaultAppShortcutManager> implProvider;

  private AppShortcutsModule_Companion_BindAppShortcutManager$pcloud_googleplay_pCloudReleaseFactory(
      Provider<DefaultAppShortcutManager> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public AppShortcutManager get() {
    // Each call goes back through the module method, so whether instances are reused follows the
    // scoping of implProvider.
    return bindAppShortcutManager$pcloud_googleplay_pCloudRelease(implProvider);
  }

  public static AppShortcutsModule_Companion_BindAppShortcutManager$pcloud_googleplay_pCloudReleaseFactory create(
      Provider<DefaultAppShortcutManager> implProvider) {
    return new AppShortcutsModule_Companion_BindAppShortcutManager$pcloud_googleplay_pCloudReleaseFactory(implProvider);
  }

  public static AppShortcutManager bindAppShortcutManager$pcloud_googleplay_pCloudRelease(
      javax.inject.Provider<DefaultAppShortcutManager> impl) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of this
    // factory never receive null.
    return Preconditions.checkNotNullFromProvides(AppShortcutsModule.Companion.bindAppShortcutManager$pcloud_googleplay_pCloudRelease(impl));
  }
}
