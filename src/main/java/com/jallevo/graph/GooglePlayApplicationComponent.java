/*
 * Adds a shortcut manager and a Google Play typed user-session builder to ApplicationComponent.
 */
package com.jallevo.graph;

import com.jallevo.AppShortcutManager;

public interface GooglePlayApplicationComponent extends ApplicationComponent {
  AppShortcutManager getAppShortcutManager();

  GooglePlayUserSessionComponent.Builder userSessionComponentBuilder();
}
