/*
 * Dagger factory for SharedPrefsThemeModeSettings. Each get() takes a fresh ResourceProvider from
 * the injected Provider and builds a new settings object through newInstance.
 */
package com.jallevo.settings;

import com.jallevo.ui.settings.ThemeModeSettings;

import android.content.SharedPreferences;

import com.jallevo.account.ResourceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharedPrefsThemeModeSettings_Factory implements Factory<SharedPrefsThemeModeSettings> {
  private final Provider<ResourceProvider<String, SharedPreferences>> providerProvider;

  public SharedPrefsThemeModeSettings_Factory(
      Provider<ResourceProvider<String, SharedPreferences>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public SharedPrefsThemeModeSettings get() {
    return newInstance(providerProvider.get());
  }

  public static SharedPrefsThemeModeSettings_Factory create(
      Provider<ResourceProvider<String, SharedPreferences>> providerProvider) {
    return new SharedPrefsThemeModeSettings_Factory(providerProvider);
  }

  /**
   * Builds the theme settings directly from a provider that is already in hand, without a Provider
   * wrapper.
   */
  public static SharedPrefsThemeModeSettings newInstance(
      ResourceProvider<String, SharedPreferences> provider) {
    return new SharedPrefsThemeModeSettings(provider);
  }
}
