/*
 * A Dagger factory for SharedPrefsFileNavigationSettings. It takes a ResourceProvider from String
 * keys to SharedPreferences and passes it to the constructor. get builds a new settings object on
 * every call, while newInstance lets callers supply the resource provider directly.
 */
package com.jallevo.settings;

import android.content.SharedPreferences;

import com.jallevo.account.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefsFileNavigationSettings_Factory implements Factory<SharedPrefsFileNavigationSettings> {

  /**
   * A Provider that wraps the ResourceProvider, which is why the name repeats "provider".
   */
  private final Provider<ResourceProvider<String, SharedPreferences>> providerProvider;

  public SharedPrefsFileNavigationSettings_Factory(Provider<ResourceProvider<String, SharedPreferences>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public SharedPrefsFileNavigationSettings get() {
    return newInstance(providerProvider.get());
  }

  public static SharedPrefsFileNavigationSettings_Factory create(Provider<ResourceProvider<String, SharedPreferences>> providerProvider) {
    return new SharedPrefsFileNavigationSettings_Factory(providerProvider);
  }

  public static SharedPrefsFileNavigationSettings newInstance(ResourceProvider<String, SharedPreferences> provider) {
    return new SharedPrefsFileNavigationSettings(provider);
  }
}
