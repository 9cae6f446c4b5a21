/*
 * Dagger factory for SharedPrefsThemeModeSettings. create wraps a single provider, and each get
 * call resolves it and builds a new settings object through newInstance.
 */
package com.jallevo.ui.settings;

import android.content.SharedPreferences;

import com.jallevo.account.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharedPrefsThemeModeSettings_Factory implements Factory<SharedPrefsThemeModeSettings> {
  // Resolved on every get call and never cached by this factory.
  private final Provider<ResourceProvider<String, SharedPreferences>> providerProvider;

  private SharedPrefsThemeModeSettings_Factory(
      Provider<ResourceProvider<String, SharedPreferences>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public SharedPrefsThemeModeSettings get() {
    return newInstance(providerProvider.get());
  }

  // The only way to obtain a factory, since the constructor is private.
  public static SharedPrefsThemeModeSettings_Factory create(
      Provider<ResourceProvider<String, SharedPreferences>> providerProvider) {
    return new SharedPrefsThemeModeSettings_Factory(providerProvider);
  }

  // Builds the settings object directly from a provider value, with no Provider involved.
  public static SharedPrefsThemeModeSettings newInstance(
      ResourceProvider<String, SharedPreferences> provider) {
    return new SharedPrefsThemeModeSettings(provider);
  }
}
