/*
 * Dagger factory for the preferences-backed playback state store. get resolves the preferences
 * resource provider on each call and builds a new store from it through newInstance. create wraps
 * the provider, and newInstance can be used directly with a resource provider that is already
 * resolved.
 */
package com.jallevo.media;

import android.content.SharedPreferences;

import com.jallevo.account.ResourceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharedPreferencesPlaybackStateStore_Factory implements Factory<SharedPreferencesPlaybackStateStore> {
  private final Provider<ResourceProvider<String, SharedPreferences>> sharedPrefsProvider;

  private SharedPreferencesPlaybackStateStore_Factory(
      Provider<ResourceProvider<String, SharedPreferences>> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public SharedPreferencesPlaybackStateStore get() {
    // A new store is created per call; this factory caches nothing itself.
    return newInstance(sharedPrefsProvider.get());
  }

  public static SharedPreferencesPlaybackStateStore_Factory create(
      Provider<ResourceProvider<String, SharedPreferences>> sharedPrefsProvider) {
    return new SharedPreferencesPlaybackStateStore_Factory(sharedPrefsProvider);
  }

  public static SharedPreferencesPlaybackStateStore newInstance(
      ResourceProvider<String, SharedPreferences> sharedPrefsProvider) {
    return new SharedPreferencesPlaybackStateStore(sharedPrefsProvider);
  }
}
