package com.jallevo.ui.settings;

import android.content.SharedPreferences;

import com.jallevo.account.ResourceProvider;

import unnamed.Factory;

import unnamed.llc;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharedPrefsThemeModeSettings_Factory implements Factory<SharedPrefsThemeModeSettings> {
  private final llc<ResourceProvider<String, SharedPreferences>> providerProvider;

  // Private, so instances come only through create().
  private SharedPrefsThemeModeSettings_Factory(
      llc<ResourceProvider<String, SharedPreferences>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public SharedPrefsThemeModeSettings get() {
    return newInstance(providerProvider.get());
  }

  public static SharedPrefsThemeModeSettings_Factory create(
      llc<ResourceProvider<String, SharedPreferences>> providerProvider) {
    return new SharedPrefsThemeModeSettings_Factory(providerProvider);
  }

  // Builds the settings object directly from a provider value, with no llc involved.
  public static SharedPrefsThemeModeSettings newInstance(
      ResourceProvider<String, SharedPreferences> provider) {
    return new SharedPrefsThemeModeSettings(provider);
  }
}
