/*
 * Builds SharedPrefsAutoUploadFolderStore instances for dagger from a provider of the
 * ResourceProvider that supplies SharedPreferences.
 */
package com.jallevo.autoupload.folders;

import android.content.SharedPreferences;

import com.jallevo.account.ResourceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharedPrefsAutoUploadFolderStore_Factory implements
    Factory<SharedPrefsAutoUploadFolderStore> {
  private final Provider<ResourceProvider<String, SharedPreferences>> providerProvider;

  private SharedPrefsAutoUploadFolderStore_Factory(
      Provider<ResourceProvider<String, SharedPreferences>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public SharedPrefsAutoUploadFolderStore get() {
    // Each call asks the provider again and constructs a new store, so this factory itself never
    // reuses one.
    return newInstance(providerProvider.get());
  }

  public static SharedPrefsAutoUploadFolderStore_Factory create(
      Provider<ResourceProvider<String, SharedPreferences>> providerProvider) {
    return new SharedPrefsAutoUploadFolderStore_Factory(providerProvider);
  }

  /**
   * Bypasses the Provider and calls the constructor that fixes the file name to PREFS_NAME.
   */
  public static SharedPrefsAutoUploadFolderStore newInstance(
      ResourceProvider<String, SharedPreferences> provider) {
    return new SharedPrefsAutoUploadFolderStore(provider);
  }
}
