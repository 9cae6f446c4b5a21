/*
 * Creates SynchronizedUserSettings objects, pulling a SharedPrefsUserSettings from its provider on
 * each get or provideInstance call and wrapping it.
 */
package com.jallevo.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SynchronizedUserSettings_Factory implements Factory<SynchronizedUserSettings> {
  private final Provider<SharedPrefsUserSettings> userSettingsProvider;

  public SynchronizedUserSettings_Factory(
      Provider<SharedPrefsUserSettings> userSettingsProvider) {
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public SynchronizedUserSettings get() {
    return provideInstance(userSettingsProvider);
  }

  public static SynchronizedUserSettings provideInstance(
      Provider<SharedPrefsUserSettings> userSettingsProvider) {
    return new SynchronizedUserSettings(userSettingsProvider.get());
  }

  public static SynchronizedUserSettings_Factory create(
      Provider<SharedPrefsUserSettings> userSettingsProvider) {
    return new SynchronizedUserSettings_Factory(userSettingsProvider);
  }

  /**
   * Accepts Object and casts it, so passing anything other than a SharedPrefsUserSettings fails
   * with a ClassCastException before the constructor runs; null passes the cast and becomes the
   * wrapped delegate.
   */
  public static SynchronizedUserSettings newSynchronizedUserSettings(Object userSettings) {
    return new SynchronizedUserSettings((SharedPrefsUserSettings) userSettings);
  }
}
