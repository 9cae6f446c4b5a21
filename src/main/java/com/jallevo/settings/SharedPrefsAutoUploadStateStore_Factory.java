/*
 * Dagger factory that builds SharedPrefsAutoUploadStateStore from a context provider and a
 * preferences resource provider. get() asks both providers on every call and passes the results to
 * the constructor, so each call yields a separate store instance.
 */
package com.jallevo.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.jallevo.account.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefsAutoUploadStateStore_Factory implements Factory<SharedPrefsAutoUploadStateStore> {
  private final Provider<Context> contextProvider;

  private final Provider<ResourceProvider<String, SharedPreferences>> providerProvider;

  private SharedPrefsAutoUploadStateStore_Factory(Provider<Context> contextProvider,
      Provider<ResourceProvider<String, SharedPreferences>> providerProvider) {
    this.contextProvider = contextProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public SharedPrefsAutoUploadStateStore get() {
    return newInstance(contextProvider.get(), providerProvider.get());
  }

  public static SharedPrefsAutoUploadStateStore_Factory create(Provider<Context> contextProvider,
      Provider<ResourceProvider<String, SharedPreferences>> providerProvider) {
    return new SharedPrefsAutoUploadStateStore_Factory(contextProvider, providerProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold both dependencies.
   */
  public static SharedPrefsAutoUploadStateStore newInstance(Context context,
      ResourceProvider<String, SharedPreferences> provider) {
    return new SharedPrefsAutoUploadStateStore(context, provider);
  }
}
