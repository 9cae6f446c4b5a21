/*
 * A Dagger factory for the SharedPreferences-backed settings. create stores a provider of the
 * ResourceProvider that supplies SharedPreferences by name. get() resolves it and passes it to
 * newInstance, which calls the constructor.
 */
package com.jallevo.ui.audio;

import android.content.SharedPreferences;

import com.jallevo.account.ResourceProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SharedPrefsAudioNavigationSettings_Factory implements Factory<SharedPrefsAudioNavigationSettings> {
  /**
   * A Dagger provider whose value is itself the ResourceProvider handed to the settings
   * constructor.
   */
  private final Provider<ResourceProvider<String, SharedPreferences>> providerProvider;

  private SharedPrefsAudioNavigationSettings_Factory(
      Provider<ResourceProvider<String, SharedPreferences>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public SharedPrefsAudioNavigationSettings get() {
    // Each call builds a new settings object. Whether instances are shared is decided by the scope
    // of the binding that uses this factory.
    return newInstance(providerProvider.get());
  }

  public static SharedPrefsAudioNavigationSettings_Factory create(
      Provider<ResourceProvider<String, SharedPreferences>> providerProvider) {
    return new SharedPrefsAudioNavigationSettings_Factory(providerProvider);
  }

  public static SharedPrefsAudioNavigationSettings newInstance(
      ResourceProvider<String, SharedPreferences> provider) {
    return new SharedPrefsAudioNavigationSettings(provider);
  }
}
