/*
 * Dagger factory for SharedPrefsNavigationSettings. Each get() takes a fresh ResourceProvider from
 * the injected Provider and builds a new settings object through newInstance.
 */
package com.jallevo.settings;

import android.content.SharedPreferences;

import com.jallevo.account.ResourceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharedPrefsNavigationSettings_Factory implements Factory<SharedPrefsNavigationSettings> {
  private final Provider<ResourceProvider<String, SharedPreferences>> providerProvider;

  public SharedPrefsNavigationSettings_Factory(
      Provider<ResourceProvider<String, SharedPreferences>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public SharedPrefsNavigationSettings get() {
    return newInstance(providerProvider.get());
  }

  public static SharedPrefsNavigationSettings_Factory create(
      Provider<ResourceProvider<String, SharedPreferences>> providerProvider) {
    return new SharedPrefsNavigationSettings_Factory(providerProvider);
  }

  /**
   * Builds the settings object directly from a provider that is already in hand, without a
   * Provider wrapper.
   */
  public static SharedPrefsNavigationSettings newInstance(
      ResourceProvider<String, SharedPreferences> provider) {
    return new SharedPrefsNavigationSettings(provider);
  }
}
