package com.jallevo.ui.audio;

import android.content.SharedPreferences;

import com.jallevo.account.ResourceProvider;

import unnamed.llc;
import unnamed.pi5;

/**
 * Each get() pulls a preferences provider from its own provider and builds a fresh settings object
 * around it. No instance is reused here.
 */
public final class SharedPrefsAudioNavigationSettings_Factory implements pi5<SharedPrefsAudioNavigationSettings> {
  private final llc<ResourceProvider<String, SharedPreferences>> providerProvider;

  private SharedPrefsAudioNavigationSettings_Factory(
      llc<ResourceProvider<String, SharedPreferences>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public SharedPrefsAudioNavigationSettings get() {
    return newInstance(providerProvider.get());
  }

  public static SharedPrefsAudioNavigationSettings_Factory create(
      llc<ResourceProvider<String, SharedPreferences>> providerProvider) {
    return new SharedPrefsAudioNavigationSettings_Factory(providerProvider);
  }

  /**
   * This is the constructor path get() uses. It can also be called directly whenever a preferences
   * provider is already at hand.
   */
  public static SharedPrefsAudioNavigationSettings newInstance(
      ResourceProvider<String, SharedPreferences> provider) {
    return new SharedPrefsAudioNavigationSettings(provider);
  }
}
