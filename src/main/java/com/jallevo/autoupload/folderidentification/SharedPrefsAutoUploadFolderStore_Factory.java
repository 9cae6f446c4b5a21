/*
 * Dagger factory that builds a SharedPrefsAutoUploadFolderStore from an injected preferences
 * provider. Each get() resolves the provider and constructs a new store, so whether one instance
 * is shared depends on how the graph scopes it.
 */
package com.jallevo.autoupload.folderidentification;

import android.content.SharedPreferences;

import com.jallevo.account.ResourceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharedPrefsAutoUploadFolderStore_Factory implements Factory<SharedPrefsAutoUploadFolderStore> {
  private final Provider<ResourceProvider<String, SharedPreferences>> providerProvider;

  public SharedPrefsAutoUploadFolderStore_Factory(
      Provider<ResourceProvider<String, SharedPreferences>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static SharedPrefsAutoUploadFolderStore_Factory create(
      Provider<ResourceProvider<String, SharedPreferences>> providerProvider) {
    return new SharedPrefsAutoUploadFolderStore_Factory(providerProvider);
  }

  /**
   * Builds directly from a resolved resource provider, skipping the Provider wrapper.
   */
  public static SharedPrefsAutoUploadFolderStore newInstance(
      ResourceProvider<String, SharedPreferences> provider) {
    return new SharedPrefsAutoUploadFolderStore(provider);
  }

  @Override
  public SharedPrefsAutoUploadFolderStore get() {
    return newInstance(providerProvider.get());
  }
}
