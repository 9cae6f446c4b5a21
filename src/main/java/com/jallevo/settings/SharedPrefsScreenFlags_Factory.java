/*
 * Dagger factory for SharedPrefsScreenFlags. It holds two Providers, one for the preferences
 * ResourceProvider and one for the set of screen-check keys. Each get() takes a fresh value from
 * both and builds a new instance.
 */
package com.jallevo.settings;

import com.jallevo.ui.ScreenFlags;

import android.content.SharedPreferences;

import com.jallevo.account.ResourceProvider;

import java.util.Set;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharedPrefsScreenFlags_Factory implements Factory<SharedPrefsScreenFlags> {
  private final Provider<ResourceProvider<String, SharedPreferences>> providerProvider;

  private final Provider<Set<String>> screenCheckKeysProvider;

  public SharedPrefsScreenFlags_Factory(
      Provider<ResourceProvider<String, SharedPreferences>> providerProvider,
      Provider<Set<String>> screenCheckKeysProvider) {
    this.providerProvider = providerProvider;
    this.screenCheckKeysProvider = screenCheckKeysProvider;
  }

  @Override
  public SharedPrefsScreenFlags get() {
    // Provider order matches the constructor: the preferences provider first, then the key set.
    return newInstance(providerProvider.get(), screenCheckKeysProvider.get());
  }

  public static SharedPrefsScreenFlags_Factory create(
      Provider<ResourceProvider<String, SharedPreferences>> providerProvider,
      Provider<Set<String>> screenCheckKeysProvider) {
    return new SharedPrefsScreenFlags_Factory(providerProvider, screenCheckKeysProvider);
  }

  /**
   * Builds the flags object directly from a provider and key set that are already in hand, without
   * Provider wrappers.
   */
  public static SharedPrefsScreenFlags newInstance(
      ResourceProvider<String, SharedPreferences> provider, Set<String> screenCheckKeys) {
    return new SharedPrefsScreenFlags(provider, screenCheckKeys);
  }
}
