/*
 * Declares ShortcutActivity as a contributed activity and, through its Companion, returns the
 * DefaultAppShortcutManager taken from the given Provider as the AppShortcutManager.
 */
package com.jallevo.appshortcuts;

import com.jallevo.AppShortcutManager;

import javax.inject.Provider;

public abstract class AppShortcutsModule {
  public static final int $stable = 0;
  public static final Companion Companion = new Companion();

  public abstract ShortcutActivity contributeUploadShortcutActivity();

  public static final class Companion {
    private Companion() {
    }

    /**
     * Calls impl.get() on each invocation, so instance reuse depends on how the provider is
     * scoped.
     */
    public final AppShortcutManager bindAppShortcutManager$pcloud_googleplay_pCloudRelease(
        Provider<DefaultAppShortcutManager> impl) {
      return impl.get();
    }
  }
}
