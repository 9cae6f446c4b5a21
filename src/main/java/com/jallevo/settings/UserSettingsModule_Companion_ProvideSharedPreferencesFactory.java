/*
 * Dagger factory that supplies the user's default SharedPreferences. It resolves the
 * ResourceProvider from its injected Provider and passes it to the module's companion method.
 */
package com.jallevo.settings;

import android.content.SharedPreferences;

import com.jallevo.account.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserSettingsModule_Companion_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<ResourceProvider<String, SharedPreferences>> providerProvider;

  public UserSettingsModule_Companion_ProvideSharedPreferencesFactory(
      Provider<ResourceProvider<String, SharedPreferences>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public SharedPreferences get() {
    // The provider is asked again on every get(), and any caching comes from the scope of that
    // binding.
    return provideSharedPreferences(providerProvider.get());
  }

  public static UserSettingsModule_Companion_ProvideSharedPreferencesFactory create(
      Provider<ResourceProvider<String, SharedPreferences>> providerProvider) {
    return new UserSettingsModule_Companion_ProvideSharedPreferencesFactory(providerProvider);
  }

  public static SharedPreferences provideSharedPreferences(
      ResourceProvider<String, SharedPreferences> provider) {
    // A null from the module method turns into an immediate NullPointerException here, so null
    // never reaches the graph.
    return Preconditions.checkNotNull(UserSettingsModule.Companion.provideSharedPreferences(provider));
  }
}
