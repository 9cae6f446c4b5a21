/*
 * Builds RateTheAppProperties for Dagger. get takes the shared-preferences resource provider from
 * its Provider and passes it to newInstance, so each get returns a new RateTheAppProperties.
 */
package com.jallevo.navigation.rate;

import android.content.SharedPreferences;

import com.jallevo.account.ResourceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RateTheAppProperties_Factory implements Factory<RateTheAppProperties> {
  private final Provider<ResourceProvider<String, SharedPreferences>> sharedPrefsProvider;

  public RateTheAppProperties_Factory(
      Provider<ResourceProvider<String, SharedPreferences>> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public RateTheAppProperties get() {
    return newInstance(sharedPrefsProvider.get());
  }

  public static RateTheAppProperties_Factory create(
      Provider<ResourceProvider<String, SharedPreferences>> sharedPrefsProvider) {
    return new RateTheAppProperties_Factory(sharedPrefsProvider);
  }

  /**
   * Lets a caller that already holds the resource provider build the properties object without a
   * Dagger Provider.
   */
  public static RateTheAppProperties newInstance(
      ResourceProvider<String, SharedPreferences> sharedPrefsProvider) {
    return new RateTheAppProperties(sharedPrefsProvider);
  }
}
