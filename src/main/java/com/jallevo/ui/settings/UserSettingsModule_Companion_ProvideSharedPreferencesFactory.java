package com.jallevo.ui.settings;

import android.content.SharedPreferences;

import com.jallevo.account.ResourceProvider;

import unnamed.h9c;
import unnamed.llc;
import unnamed.pi5;

/**
 * Each get() fetches the resource provider and looks up the "other" preferences again. This class
 * caches nothing itself.
 */
public final class UserSettingsModule_Companion_ProvideSharedPreferencesFactory implements pi5<SharedPreferences> {
  private final llc<ResourceProvider<String, SharedPreferences>> providerProvider;

  private UserSettingsModule_Companion_ProvideSharedPreferencesFactory(
      llc<ResourceProvider<String, SharedPreferences>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(providerProvider.get());
  }

  public static UserSettingsModule_Companion_ProvideSharedPreferencesFactory create(
      llc<ResourceProvider<String, SharedPreferences>> providerProvider) {
    return new UserSettingsModule_Companion_ProvideSharedPreferencesFactory(providerProvider);
  }

  /**
   * Static form for callers that already hold a ResourceProvider.
   */
  public static SharedPreferences provideSharedPreferences(
      ResourceProvider<String, SharedPreferences> provider) {
    return h9c.e(UserSettingsModule.Companion.provideSharedPreferences(provider));
  }
}
