/*
 * Dagger factory that builds SharedPrefMusicPlayerSettings from a provider of SharedPreferences
 * resources keyed by String.
 */
package com.jallevo.musicplayer;

import android.content.SharedPreferences;

import com.jallevo.account.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefMusicPlayerSettings_Factory implements Factory<SharedPrefMusicPlayerSettings> {
  /**
   * Read on every get(), so the resource provider is fetched again for each instance.
   */
  private final Provider<ResourceProvider<String, SharedPreferences>> providerProvider;

  public SharedPrefMusicPlayerSettings_Factory(
      Provider<ResourceProvider<String, SharedPreferences>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public SharedPrefMusicPlayerSettings get() {
    // Creates a new settings object on each call; nothing is cached here.
    return newInstance(providerProvider.get());
  }

  public static SharedPrefMusicPlayerSettings_Factory create(
      Provider<ResourceProvider<String, SharedPreferences>> providerProvider) {
    return new SharedPrefMusicPlayerSettings_Factory(providerProvider);
  }

  /**
   * Builds an instance straight from a resource provider, without going through the Provider
   * wrapper.
   */
  public static SharedPrefMusicPlayerSettings newInstance(
      ResourceProvider<String, SharedPreferences> provider) {
    return new SharedPrefMusicPlayerSettings(provider);
  }
}
