/*
 * Supplies the account's shared SharedPreferences by calling
 * UserSettingsModule.Companion.provideSharedPreferences with a ResourceProvider taken from the
 * held Provider. get resolves the ResourceProvider anew on each call and caches nothing itself,
 * and the static method lets callers skip the Provider. checkNotNullFromProvides rejects a null
 * result with a NullPointerException.
 */
package com.jallevo.ui.settings;

import android.content.SharedPreferences;

import com.jallevo.account.ResourceProvider;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class UserSettingsModule_Companion_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<ResourceProvider<String, SharedPreferences>> providerProvider;

  private UserSettingsModule_Companion_ProvideSharedPreferencesFactory(
      Provider<ResourceProvider<String, SharedPreferences>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(providerProvider.get());
  }

  public static UserSettingsModule_Companion_ProvideSharedPreferencesFactory create(
      Provider<ResourceProvider<String, SharedPreferences>> providerProvider) {
    return new UserSettingsModule_Companion_ProvideSharedPreferencesFactory(providerProvider);
  }

  public static SharedPreferences provideSharedPreferences(
      ResourceProvider<String, SharedPreferences> provider) {
    return Preconditions.checkNotNullFromProvides(UserSettingsModule.Companion.provideSharedPreferences(provider));
  }
}
