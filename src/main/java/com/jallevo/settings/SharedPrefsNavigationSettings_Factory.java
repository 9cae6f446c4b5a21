package com.jallevo.settings;

import android.content.SharedPreferences;

import com.jallevo.account.ResourceProvider;

import unnamed.a32;
import unnamed.dz4;

/**
 * Each get() reads providerProvider anew and returns a fresh SharedPrefsNavigationSettings.
 * Nothing is cached by this factory.
 */
public final class SharedPrefsNavigationSettings_Factory implements a32<SharedPrefsNavigationSettings> {
  private final dz4<ResourceProvider<String, SharedPreferences>> providerProvider;

  public SharedPrefsNavigationSettings_Factory(
      dz4<ResourceProvider<String, SharedPreferences>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public SharedPrefsNavigationSettings get() {
    return newInstance(providerProvider.get());
  }

  public static SharedPrefsNavigationSettings_Factory create(
      dz4<ResourceProvider<String, SharedPreferences>> providerProvider) {
    return new SharedPrefsNavigationSettings_Factory(providerProvider);
  }

  public static SharedPrefsNavigationSettings newInstance(
      ResourceProvider<String, SharedPreferences> provider) {
    return new SharedPrefsNavigationSettings(provider);
  }
}
