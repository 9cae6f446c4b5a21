/*
 * Dagger factory that builds SharedPrefsScreenFlags from three providers. create stores the
 * providers. Each get call pulls a value from every provider and passes them through newInstance,
 * so every call builds a new instance, and any reuse is decided outside this class.
 */
package com.jallevo.ui.settings;

import android.content.SharedPreferences;

import com.jallevo.account.ResourceProvider;

import dagger.internal.Factory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharedPrefsScreenFlags_Factory implements Factory<SharedPrefsScreenFlags> {
  // The provider fields are read only in get, so their values are resolved at each call rather
  // than at construction.
  private final Provider<ResourceProvider<String, SharedPreferences>> providerProvider;

  private final Provider<Set<String>> screenCheckKeysProvider;

  private final Provider<Map<String, Boolean>> defaultValuesProvider;

  private SharedPrefsScreenFlags_Factory(
      Provider<ResourceProvider<String, SharedPreferences>> providerProvider,
      Provider<Set<String>> screenCheckKeysProvider,
      Provider<Map<String, Boolean>> defaultValuesProvider) {
    this.providerProvider = providerProvider;
    this.screenCheckKeysProvider = screenCheckKeysProvider;
    this.defaultValuesProvider = defaultValuesProvider;
  }

  @Override
  public SharedPrefsScreenFlags get() {
    // The argument order must match the constructor: resource provider, screen check keys, then
    // default values.
    return newInstance(providerProvider.get(), screenCheckKeysProvider.get(), defaultValuesProvider.get());
  }

  // The only way to obtain a factory, since the constructor is private.
  public static SharedPrefsScreenFlags_Factory create(
      Provider<ResourceProvider<String, SharedPreferences>> providerProvider,
      Provider<Set<String>> screenCheckKeysProvider,
      Provider<Map<String, Boolean>> defaultValuesProvider) {
    return new SharedPrefsScreenFlags_Factory(providerProvider, screenCheckKeysProvider, defaultValuesProvider);
  }

  // Builds a SharedPrefsScreenFlags directly from values, with no Provider fields involved. Arguments
  // go to the constructor unchanged and in the same order.
  public static SharedPrefsScreenFlags newInstance(
      ResourceProvider<String, SharedPreferences> provider, Set<String> screenCheckKeys,
      Map<String, Boolean> defaultValues) {
    return new SharedPrefsScreenFlags(provider, screenCheckKeys, defaultValues);
  }
}
