package com.jallevo.settings;

import android.content.SharedPreferences;

import com.jallevo.account.ResourceProvider;

import unnamed.a32;
import unnamed.dz4;

/**
 * Each get() asks providerProvider for the current provider and returns a new
 * SharedPrefsThemeModeSettings. Instances are never reused by this class.
 */
public final class SharedPrefsThemeModeSettings_Factory implements a32<SharedPrefsThemeModeSettings> {
  private final dz4<ResourceProvider<String, SharedPreferences>> providerProvider;

  public SharedPrefsThemeModeSettings_Factory(
      dz4<ResourceProvider<String, SharedPreferences>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public SharedPrefsThemeModeSettings get() {
    return newInstance(providerProvider.get());
  }

  public static SharedPrefsThemeModeSettings_Factory create(
      dz4<ResourceProvider<String, SharedPreferences>> providerProvider) {
    return new SharedPrefsThemeModeSettings_Factory(providerProvider);
  }

  public static SharedPrefsThemeModeSettings newInstance(
      ResourceProvider<String, SharedPreferences> provider) {
    return new SharedPrefsThemeModeSettings(provider);
  }
}
